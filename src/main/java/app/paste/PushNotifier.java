/*
 * Keeps a process-wide notification inbox in static fields and passes the current list to
 * registered callbacks. refresh and addItem wrap their work in actions given to runOnMain.
 * runOnMain runs an action inline when already on the main looper and otherwise posts it to a
 * main-thread Handler. parseItems turns a stored JSON array into Event objects. saveItems writes
 * the items, together with the support badge count, back to shared preferences. Both use the same
 * eleven JSON keys.
 */
package app.paste;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PushNotifier {
    /**
     * Copy-on-write, so callbacks can be added or removed while notifyListeners iterates over a
     * snapshot.
     */
    public static final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();
    /**
     * Starts as the shared empty list until something replaces it.
     */
    public static List items = EmptyList.INSTANCE;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static boolean supportBadgeVisible;
    public static int supportBadge;
    /**
     * Guards ensureStarted; it is set before refresh is called, so a repeat call does not start a
     * second refresh.
     */
    public static boolean started;

    public static List getItems() {
        return items;
    }

    public static int getSupportBadge() {
        return supportBadge;
    }

    public static void refresh(Context context) {
        ComposeSupport.checkNotNullParameter(context, "context");
        runOnMain(new RefreshAction(context, 4));
    }

    public static void ensureStarted(Context context) {
        // The stored inbox is loaded once per process.
        if (!started) {
            started = true;
            refresh(context);
        }
    }

    public static void addItemDefault(Context context, String id, String chatId, int defaults) {
        // Bit 4 of defaults replaces chatId with an empty string; for example, defaults 5 also
        // clears it. username, pasteId and authorUid are always passed empty.
        if ((defaults & 4) != 0) {
            chatId = "";
        }
        addItem(context, id, chatId, "", "", "");
    }

    public static void addItem(Context context, String id, String chatId, String username, String pasteId, String authorUid) {
        ComposeSupport.checkNotNullParameter(context, "context");
        ComposeSupport.checkNotNullParameter(chatId, "chatId");
        ComposeSupport.checkNotNullParameter(username, "username");
        ComposeSupport.checkNotNullParameter(pasteId, "pasteId");
        ComposeSupport.checkNotNullParameter(authorUid, "authorUid");
        // Only the application context goes into the action, not the caller's context.
        Context applicationContext = context.getApplicationContext();
        runOnMain(new AddItemAction(applicationContext, id, chatId, username, pasteId, authorUid, 4));
    }

    public static void runOnMain(ClickCallback clickCallback) {
        // Looper identity decides the thread. On the main thread the callback finishes before
        // runOnMain returns; elsewhere it runs later.
        if (ComposeSupport.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            clickCallback.invoke();
        } else {
            mainHandler.post(new MainThreadRunnable(clickCallback, 2));
        }
    }

    public static void notifyListeners() {
        // items is read once, so every callback in this pass gets the same list even if items is
        // reassigned meanwhile.
        List list = items;
        for (Callback callback : (CopyOnWriteArrayList<Callback>) listeners) {
            callback.invoke(list);
        }
    }

    /**
     * Array entries that are not JSON objects are skipped. Missing strings become empty, a missing
     * "at" becomes 0, and a missing "read" becomes false. A blank key falls back to id, so
     * {"id":"a"} gets key "a". Events with a blank id are dropped after the list is made
     * immutable, so an object without "id" never reaches the result. Malformed JSON is rethrown
     * through sneakyThrow.
     */
    public static ArrayList parseItems(String str) {
        try {
            JSONArray jsonArray = new JSONArray(str);
            NotificationList notificationList = ComposeStateKt.createList();
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject object = jsonArray.optJSONObject(i);
                if (object != null) {
                    String id = object.optString("id");
                    ComposeSupport.checkNotNullExpressionValue(id, "optString(...)");
                    String key = object.optString("key");
                    if (StringUtils.isBlank(key)) {
                        key = object.optString("id");
                    }
                    ComposeSupport.checkNotNullExpressionValue(key, "ifBlank(...)");
                    String type = object.optString("type");
                    ComposeSupport.checkNotNullExpressionValue(type, "optString(...)");
                    String title = object.optString("title");
                    ComposeSupport.checkNotNullExpressionValue(title, "optString(...)");
                    String body = object.optString("body");
                    ComposeSupport.checkNotNullExpressionValue(body, "optString(...)");
                    long at = object.optLong("at");
                    boolean read = object.optBoolean("read");
                    String chatId = object.optString("chatId");
                    ComposeSupport.checkNotNullExpressionValue(chatId, "optString(...)");
                    String username = object.optString("username");
                    ComposeSupport.checkNotNullExpressionValue(username, "optString(...)");
                    String pasteId = object.optString("pasteId");
                    ComposeSupport.checkNotNullExpressionValue(pasteId, "optString(...)");
                    String avatarUrl = object.optString("avatarUrl");
                    ComposeSupport.checkNotNullExpressionValue(avatarUrl, "optString(...)");
                    notificationList.add(new Event(id, key, type, title, body, at, read, chatId, username, pasteId, avatarUrl));
                }
            }
            NotificationList immutable = ComposeStateKt.toImmutable(notificationList);
            ArrayList arrayList = new ArrayList();
            ListIterator iterator = immutable.listIterator(0);
            while (iterator.hasNext()) {
                Object event = iterator.next();
                if (!StringUtils.isBlank(((Event) event).id)) {
                    arrayList.add(event);
                }
            }
            return arrayList;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void saveItems(Context context) {
        try {
            JSONArray jsonArray = new JSONArray();
            for (Event event : (List<Event>) items) {
                JSONObject object = new JSONObject();
                object.put("id", event.id);
                object.put("key", event.key);
                object.put("type", event.type);
                object.put("title", event.title);
                object.put("body", event.body);
                object.put("at", event.at);
                object.put("read", event.read);
                object.put("chatId", event.chatId);
                object.put("username", event.username);
                object.put("pasteId", event.pasteId);
                object.put("avatarUrl", event.avatarUrl);
                jsonArray.put(object);
            }
            // The whole list is written as one string under "items", replacing what was stored
            // before. apply() queues the write without waiting for disk.
            context.getSharedPreferences("ep_inbox", 0).edit().putString("items", jsonArray.toString()).putInt("supportBadge", supportBadge).apply();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
