/*
 * Groups RxJava Disposables per string key, one CompositeDisposable each, in a process-wide
 * singleton; BaseObserver registers each subscription under its context's simple class name. Each
 * mutating method fetches or creates the composite, changes it and puts it back. clear disposes
 * the group and drops the key, so clearAll leaves the map empty.
 */
package cn.velderix.librarynetwork.utils;

import cn.velderix.libraryutils.LogUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * 使用：HashMap保存同一界面多个rx订阅，有利于及时释放订阅资源
 */

public class DisposableUtil {

	private HashMap<String, CompositeDisposable> disposableMap;

	private static class SingletonInstance {
		private static final DisposableUtil INSTANCE = new DisposableUtil();
	}

	public static DisposableUtil getInstance() {
		return SingletonInstance.INSTANCE;
	}

	private DisposableUtil() {
		if (disposableMap == null)
			disposableMap = new HashMap<>();
	}

	public void add(String disposableKey, Disposable disposable) {
		LogUtil.d("增加" + disposableKey + "的订阅");
		CompositeDisposable compositeDisposable = getCompositeDisposable(disposableKey);
		compositeDisposable.add(disposable);
		disposableMap.put(disposableKey, compositeDisposable);
	}

	public void addAll(String disposableKey, Disposable... disposable) {
		CompositeDisposable compositeDisposable = getCompositeDisposable(disposableKey);
		compositeDisposable.addAll(disposable);
		disposableMap.put(disposableKey, compositeDisposable);
	}

	public void remove(String disposableKey, Disposable disposable) {
		CompositeDisposable compositeDisposable = getCompositeDisposable(disposableKey);
		// remove also disposes the removed item, whereas delete in the next method takes it out
		// without disposing it.
		compositeDisposable.remove(disposable);
		disposableMap.put(disposableKey, compositeDisposable);
	}

	public void delete(String disposableKey, Disposable disposable) {
		CompositeDisposable compositeDisposable = getCompositeDisposable(disposableKey);
		compositeDisposable.delete(disposable);
		disposableMap.put(disposableKey, compositeDisposable);
	}

	public void clear(String disposableKey) {
		LogUtil.d("清除" + disposableKey + "的订阅");
		CompositeDisposable compositeDisposable = getCompositeDisposable(disposableKey);
		compositeDisposable.clear();
		disposableMap.remove(disposableKey);
	}

	public void clearAll() {
		// 遍历副本，clear()会从disposableMap中移除条目
		for (Map.Entry<String, CompositeDisposable> entry : new HashMap<>(disposableMap).entrySet()) {
			clear(entry.getKey());
		}
	}

	public void dispose(String disposableKey) {
		CompositeDisposable compositeDisposable = getCompositeDisposable(disposableKey);
		// The disposed composite stays in the map, and RxJava disposes anything added to it later
		// straight away. Only clear(key) drops it so the key can be used again.
		compositeDisposable.dispose();
		disposableMap.put(disposableKey, compositeDisposable);
	}

	public boolean isDisposed(String disposableKey) {
		CompositeDisposable compositeDisposable = getCompositeDisposable(disposableKey);
		return compositeDisposable.isDisposed();
	}

	public int getSize(String disposableKey) {
		CompositeDisposable compositeDisposable = getCompositeDisposable(disposableKey);
		return compositeDisposable.size();
	}

	/**
	 * For an unknown key this returns a new composite without storing it. So isDisposed and
	 * getSize report false and 0 without adding an entry, while remove and delete store an empty
	 * one.
	 */
	private CompositeDisposable getCompositeDisposable(String key) {
		CompositeDisposable compositeDisposable = disposableMap.get(key);
		if (compositeDisposable == null) {
			compositeDisposable = new CompositeDisposable();
		}
		return compositeDisposable;
	}

}
