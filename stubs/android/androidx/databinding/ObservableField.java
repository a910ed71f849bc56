// Stand-in for the data binding runtime (androidx.databinding:databinding-runtime), which no registry serves.
package androidx.databinding;

/** A value that notifies its observers when set to something else. */
public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
