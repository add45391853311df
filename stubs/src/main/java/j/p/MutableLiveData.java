/*
 * Thin stand-in: the shrunk name under which the first commit calls androidx lifecycle.
 * It only hands on to the real class; it keeps the callers' lines as they stand.
 */
package j.p;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

/** androidx.lifecycle.MutableLiveData with its shrunk members. */
public class MutableLiveData<T> extends androidx.lifecycle.MutableLiveData<T> {
    /** getValue. */
    public T a() {
        return getValue();
    }

    /** postValue. */
    public void a(T value) {
        postValue(value);
    }

    /** setValue. */
    public void b(T value) {
        setValue(value);
    }

    /** observe. */
    public void a(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
