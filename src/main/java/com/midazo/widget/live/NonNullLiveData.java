/*
 * MutableLiveData that throws NullPointerException for a null value at construction, set, post or
 * get, and whose only public constructor needs a first value. notifyValueUpdated and
 * postNotifyValueUpdated send the current value again so observers run once more, as after a list
 * is changed in place.
 */
package com.midazo.widget.live;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import java.util.Objects;

public class NonNullLiveData<T> extends MutableLiveData<T> {

    public NonNullLiveData(@NonNull T value) {
        super(Objects.requireNonNull(value));
    }

    private NonNullLiveData() {
        super();
    }

    @Override
    public void postValue(@NonNull T value) {
        super.postValue(Objects.requireNonNull(value));
    }

    @Override
    public void setValue(@NonNull T value) {
        super.setValue(Objects.requireNonNull(value));
    }

    @NonNull
    @Override
    public T getValue() {
        return Objects.requireNonNull(super.getValue());
    }

    public void notifyValueUpdated() {
        setValue(getValue());
    }

    public void postNotifyValueUpdated() {
        postValue(getValue());
    }
}
