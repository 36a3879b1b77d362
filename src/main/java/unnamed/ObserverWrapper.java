/*
 * Passes a value to the wrapped observer only while the event's pending flag is set, and clears
 * the flag in the same atomic step.
 */
package unnamed;

import android.arch.lifecycle.Observer;

import com.pg.SingleLiveEvent;

public final class ObserverWrapper<T> implements Observer<T> {
    public final SingleLiveEvent<T> event;
    public final Observer<T> observer;

    public ObserverWrapper(SingleLiveEvent<T> event, Observer<T> observer) {
        this.event = event;
        this.observer = observer;
    }

    @Override
    public void onChanged(T t) {
        // compareAndSet lets only one delivery win per pending value: if two wrappers see the same
        // change, only the first passes it on.
        if (event.getPending().compareAndSet(true, false)) {
            observer.onChanged(t);
        }
    }
}
