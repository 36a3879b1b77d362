// Stand-in for android.arch.lifecycle:livedata-core (not served): the callback a LiveData hands its values to.
package android.arch.lifecycle;

public interface Observer<T> {
    void onChanged(T t);
}
