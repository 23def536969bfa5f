package app.paste;

/** A state (R8 name) the Kotlin coroutines read and write through getValue/setValue; MMBox holds a MutableState. */
public interface MM {
    Object getValue();

    void setValue(Object value);
}
