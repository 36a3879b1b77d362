// Stand-in for android.arch.lifecycle:viewmodel (not served): base of the screens' view models.
package android.arch.lifecycle;

public abstract class ViewModel {

    protected void onCleared() {
    }
}
