// Stand-in for android.arch.lifecycle:livedata-core (not served): holds a value and hands each new one to the
// observers whose LifecycleOwner is at least STARTED; an observer is dropped when its owner is DESTROYED.
package android.arch.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LiveData<T> {

    private final Map<Observer<T>, LifecycleBoundObserver> observers = new LinkedHashMap<>();
    private T data;
    private int version = -1;

    public void observe(LifecycleOwner owner, Observer<T> observer) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        LifecycleBoundObserver wrapper = new LifecycleBoundObserver(owner, observer);
        // Observing with an observer that is already registered replaces its wrapper here, whereas
        // LiveData returns early for the same owner and throws IllegalArgumentException for a
        // different one.
        observers.put(observer, wrapper);
        owner.getLifecycle().addObserver(wrapper);
    }

    /**
     * No main-thread check is made here; LiveData.setValue throws IllegalStateException when
     * called off the main thread.
     */
    protected void setValue(T value) {
        version++;
        data = value;
        for (LifecycleBoundObserver wrapper : new ArrayList<>(observers.values())) {
            considerNotify(wrapper);
        }
    }

    public T getValue() {
        return data;
    }

    public boolean hasActiveObservers() {
        for (LifecycleBoundObserver wrapper : observers.values()) {
            if (wrapper.active) {
                return true;
            }
        }
        return false;
    }

    private void considerNotify(LifecycleBoundObserver wrapper) {
        if (wrapper.active && wrapper.lastVersion < version) {
            wrapper.lastVersion = version;
            wrapper.observer.onChanged(data);
        }
    }

    class LifecycleBoundObserver implements GenericLifecycleObserver {
        final LifecycleOwner owner;
        final Observer<T> observer;
        boolean active;
        int lastVersion = -1;

        LifecycleBoundObserver(LifecycleOwner owner, Observer<T> observer) {
            this.owner = owner;
            this.observer = observer;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                observers.remove(observer);
                owner.getLifecycle().removeObserver(this);
                active = false;
                return;
            }
            active = owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
            considerNotify(this);
        }
    }
}
