/*
 * Wraps a DataResult and records whether its data has been read: the first getData call sets used,
 * and isUsed reports it.
 */
package com.midazo.gamesstore.Data;

public class UsedFlagData <T> extends DataResult<T> {
	private boolean used;

	/**
	 * Copies the data and exception out of the given result; used starts as false.
	 */
	public UsedFlagData(DataResult<T> result) {
		super(result.data, result.exception);
	}
	public UsedFlagData(T obj, Exception ex) {
		super(obj, ex);
	}

	public UsedFlagData(T obj) {
		super(obj);
	}

	public UsedFlagData(String msg) {
		super(msg);
	}

	public UsedFlagData(Exception ex) {
		super(ex);
	}

	@Override
	public T getData() {
		used = true;
		return super.getData();
	}

	public boolean isUsed() {
		return used;
	}
}
