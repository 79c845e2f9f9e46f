/*
 * Exposes list results as LiveData. requestListData asks FdRepository for the list and posts each
 * result into mListData, which observers read through getListData. The repository is destroyed
 * when the ViewModel is cleared.
 */
package com.midazo.gamesstore.fhfd;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.midazo.gamesstore.Data.DataResult;
import com.midazo.gamesstore.Data.fhfd.FdListData;

public class FdListViewModel extends ViewModel {

    private final FdRepository mRepository = new FdRepository();
    private final MutableLiveData<DataResult<FdListData>> mListData = new MutableLiveData<>();

    LiveData<DataResult<FdListData>> getListData() {
        return mListData;
    }

    void requestListData() {
        // postValue lets the repository callback run on any thread. If several values are posted
        // before the main thread runs, observers receive only the latest.
        mRepository.requestFdList(mListData::postValue);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (mRepository != null) {
            mRepository.destroy();
        }
    }

}
