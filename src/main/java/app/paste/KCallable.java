package app.paste;

/** kotlin.reflect.KCallable, raw as the stdlib's own references implement it (ReceiverPropertyRef returns itself as one). */
public interface KCallable extends kotlin.reflect.KCallable {
}
