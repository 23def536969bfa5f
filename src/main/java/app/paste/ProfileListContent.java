/*
 * Fills a lazy column with the rows of a profile screen, choosing what to show from the current
 * tab and from the values in its state holders. invoke receives the list scope and may add a
 * header. It then adds either an error row or one of three bodies: a follower list, a merged feed
 * of posts and pastes, or a plain entry list. Each body adds its rows through an item interval
 * that pairs a key lookup, a type lookup and a composable lambda, and it may add a load-more row
 * after them. invoke only reads the state holders and passes them on to the item content objects.
 */
package app.paste;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ProfileListContent implements Callback {
    public final NavSection tab;
    public final StateHolder isLoading;
    public final StateHolder error;
    public final RalteTraRepository listState;
    public final StateHolder user;
    public final StateHolder content;
    public final ap listCallbacks;
    public final ClickCallback scrollState;
    public final Callback header;
    public final String username;
    public final Callback footer;
    public final StateHolder filter;
    public final StateHolder pinned;
    public final StateHolder pending;
    public final StateHolder followers;
    public final Callback emptyFollowers;
    public final Callback emptyFeed;
    public final StateHolder followRequests;
    public final StateHolder hasMore;
    public final StateHolder loadMore;
    public final StateHolder refresh;
    public final StateHolder isRefreshing;
    public final StateHolder items;

    /**
     * Stores every argument unchanged, so invoke can pass the same holders and callbacks on to the
     * item content objects it builds.
     */
    public ProfileListContent(NavSection navSection, StateHolder stateHolder, StateHolder stateHolder2, RalteTraRepository ralteTraRepository, StateHolder stateHolder3, StateHolder stateHolder4, ap coroutineScope, Callback callback, ClickCallback clickCallback, String str, Callback callback2, StateHolder stateHolder5, StateHolder stateHolder6, StateHolder stateHolder7, StateHolder stateHolder8, Callback callback3, Callback callback4, StateHolder stateHolder9, StateHolder stateHolder10, StateHolder stateHolder11, StateHolder stateHolder12, StateHolder stateHolder13, StateHolder stateHolder14) {
        this.tab = navSection;
        this.isLoading = stateHolder;
        this.error = stateHolder2;
        this.listState = ralteTraRepository;
        this.user = stateHolder3;
        this.content = stateHolder4;
        this.listCallbacks = coroutineScope;
        this.header = callback;
        this.scrollState = clickCallback;
        this.username = str;
        this.footer = callback2;
        this.filter = stateHolder5;
        this.pinned = stateHolder6;
        this.pending = stateHolder7;
        this.followers = stateHolder8;
        this.emptyFollowers = callback3;
        this.emptyFeed = callback4;
        this.followRequests = stateHolder9;
        this.hasMore = stateHolder10;
        this.loadMore = stateHolder11;
        this.refresh = stateHolder12;
        this.isRefreshing = stateHolder13;
        this.items = stateHolder14;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyColumnBuilder listScope = (LazyColumnBuilder) obj;
        // The argument is cast to the list scope and checked under the receiver name that
        // LazyColumn uses.
        ComposeUtils.checkParameterNotNull(listScope, "$this$LazyColumn");
        // The header appears only on the Mine tab, and only once loading has finished without an
        // error. It is keyed "profile-header" and added before any other row, so it always comes
        // first.
        if (this.tab == NavSection.Mine && !((Boolean) this.isLoading.getValue()).booleanValue() && ((String) this.error.getValue()) == null) {
            StringFormatter.addItem(listScope, "profile-header", new ComposableLambda(143460067, new ProfileHeaderItem(this.listState, this.user, this.content, this.listCallbacks, this.error, this.header, this.scrollState, this.username, this.footer, this.filter, this.pinned, this.pending), true), 2);
        }
        // While loading, no row is added at all, because the header check above also requires
        // loading to be false.
        if (!((Boolean) this.isLoading.getValue()).booleanValue()) {
            if (((String) this.error.getValue()) != null) {
                // A non-null error replaces the whole body with a single error row, so no tab
                // content and no load-more row is shown.
                StringFormatter.addItem(listScope, null, new ComposableLambda(1320567555, new PasteFieldContent(this.error, 2), true), 3);
            } else {
                // The tab ordinal picks the body: 2 gives followers, 3 gives the entry list, and
                // any other ordinal gives the post and paste feed.
                int ordinal = this.tab.ordinal();
                Callback callback = this.emptyFollowers;
                Callback callback2 = this.emptyFeed;
                StateHolder stateHolder = this.followRequests;
                if (ordinal == 2) {
                    StateHolder stateHolder2 = this.followers;
                    // The empty-followers row is added in addition to the follower interval, which
                    // then contributes zero rows.
                    if (((List) stateHolder2.getValue()).isEmpty()) {
                        StringFormatter.addItem(listScope, null, BorderModifiers.emptyFollowersItem, 3);
                    }
                    List list = (List) stateHolder2.getValue();
                    ItemKeyFunction keyFunction = new ItemKeyFunction(2);
                    int size = list.size();
                    // Follower rows take their keys from key function 2 and their types from each
                    // list item. The interval holds list.size() rows, and all of them are drawn by
                    // FollowerItemContent from the same list.
                    ItemKeyLookup keyLookup = new ItemKeyLookup(1, keyFunction, list);
                    ItemTypeLookup typeLookup = new ItemTypeLookup(1, list);
                    StateHolder stateHolder3 = this.hasMore;
                    StateHolder stateHolder4 = this.loadMore;
                    StateHolder stateHolder5 = this.refresh;
                    listScope.intervals.addItems(size, new ItemInterval(keyLookup, typeLookup, new ComposableLambda(802480018, new FollowerItemContent(list, this.listState, callback, callback2, this.scrollState, stateHolder, stateHolder2, stateHolder3, stateHolder4, stateHolder5), true)));
                    // A load-more row follows the followers only while hasMore is true.
                    if (((Boolean) stateHolder3.getValue()).booleanValue()) {
                        StringFormatter.addItem(listScope, null, new ComposableLambda(-694004647, new LoadMoreFollowersItem(this.listCallbacks, this.listState, this.error, stateHolder4, stateHolder5, stateHolder2, stateHolder3), true), 3);
                    }
                } else if (ordinal != 3) {
                    // Missing profile info, or a null posts or pastes list, is treated as an empty
                    // list, so the filters below never see null.
                    ProfileInfo profileInfo = (ProfileInfo) this.content.getValue();
                    Iterable<PostSummary> list2 = profileInfo != null ? profileInfo.posts : null;
                    Iterable emptyList = kotlin.collections.CollectionsKt.emptyList();
                    if (list2 == null) {
                        list2 = emptyList;
                    }
                    ArrayList arrayList = new ArrayList();
                    for (PostSummary postSummary : list2) {
                        // A post passes under the All and Posts filters, and under Media only when
                        // its media URL is not blank. The Pastes filter drops every post.
                        if (ComposeUtils.areEqual((String) this.filter.getValue(), "All") || ComposeUtils.areEqual((String) this.filter.getValue(), "Posts") || (ComposeUtils.areEqual((String) this.filter.getValue(), "Media") && !StringUtils.isBlank(postSummary.mediaUrl))) {
                            arrayList.add(postSummary);
                        }
                    }
                    Iterable<Carrier2> list3 = profileInfo != null ? profileInfo.pastes : null;
                    if (list3 == null) {
                        list3 = emptyList;
                    }
                    ArrayList arrayList2 = new ArrayList();
                    for (Carrier2 carrier2 : list3) {
                        // Pastes follow the same rule as posts: they are kept under All and
                        // Pastes, and under Media only with a non-blank media URL. The Posts
                        // filter drops them all.
                        if (ComposeUtils.areEqual((String) this.filter.getValue(), "All") || ComposeUtils.areEqual((String) this.filter.getValue(), "Pastes") || (ComposeUtils.areEqual((String) this.filter.getValue(), "Media") && !StringUtils.isBlank(carrier2.mediaUrl))) {
                            arrayList2.add(carrier2);
                        }
                    }
                    ComposeUtils.areEqual((String) this.filter.getValue(), "Pastes");
                    // The empty-feed row is added only when both filtered lists are empty, and the
                    // empty feed interval is still added after it.
                    if (arrayList.isEmpty() && arrayList2.isEmpty()) {
                        StringFormatter.addItem(listScope, null, BorderModifiers.emptyFeedItem, 3);
                    }
                    EntryListBuilder builder = ComposeStateKt.newBuilder();
                    // Each post gets the key prefix "post-" and each paste gets "paste-". This
                    // keeps a post and a paste with the same id apart; id "7" gives "post-7" and
                    // "paste-7".
                    if (!ComposeUtils.areEqual((String) this.filter.getValue(), "Pastes")) {
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            PostSummary postSummary2 = (PostSummary) it.next();
                            builder.add(new FeedEntry(postSummary2.timestamp, "post-".concat(postSummary2.id), new ColorStops(postSummary2, null)));
                        }
                    }
                    // Pastes are skipped under the Posts filter, so that filter shows posts only.
                    if (!ComposeUtils.areEqual((String) this.filter.getValue(), "Posts")) {
                        Iterator it2 = arrayList2.iterator();
                        while (it2.hasNext()) {
                            Carrier2 carrier22 = (Carrier2) it2.next();
                            builder.add(new FeedEntry(carrier22.timestamp, "paste-".concat(carrier22.id), new ColorStops(null, carrier22)));
                        }
                    }
                    EntryListBuilder built = ComposeStateKt.build(builder);
                    // Entry comparator 1 sorts posts and pastes together, so they interleave in
                    // its order instead of in the order they were added.
                    List sorted = Lists.sortedWith(new EntryComparator(1), built);
                    RalteTraRepository ralteTraRepository = this.listState;
                    StateHolder content = this.content;
                    ap coroutineScope = this.listCallbacks;
                    ClickCallback clickCallback = this.scrollState;
                    // Feed rows are keyed and typed from the sorted list, so each key and its row
                    // position follow the sorted order.
                    listScope.intervals.addItems(sorted.size(), new ItemInterval(new ItemKeyLookup(0, new ItemKeyFunction(4), sorted), new ItemTypeLookup(0, sorted), new ComposableLambda(802480018, new ProfileFeedItemContent(sorted, ralteTraRepository, profileInfo, clickCallback, content, coroutineScope, callback, stateHolder), true)));
                    // The paste load-more row needs profile info with hasMore set. It is hidden
                    // under the Posts filter, where no pastes are shown.
                    if (profileInfo != null && profileInfo.hasMore && !ComposeUtils.areEqual((String) this.filter.getValue(), "Posts")) {
                        StringFormatter.addItem(listScope, null, new ComposableLambda(774774223, new LoadMorePastesItem(profileInfo, coroutineScope, ralteTraRepository, content, this.error), true), 3);
                    }
                } else {
                    // During a refresh a loading row takes the place of the empty-list row. The
                    // entries are still added after it, so existing entries stay in the list while
                    // refreshing.
                    if (((Boolean) this.isRefreshing.getValue()).booleanValue()) {
                        StringFormatter.addItem(listScope, null, new ComposableLambda(669739111, new LoadingItem(this.scrollState, 0), true), 3);
                    } else if (((List) this.items.getValue()).isEmpty()) {
                        StringFormatter.addItem(listScope, null, BorderModifiers.emptyListItem, 3);
                    }
                    List list4 = (List) this.items.getValue();
                    ItemKeyFunction keyFunction = new ItemKeyFunction(3);
                    listScope.intervals.addItems(list4.size(), new ItemInterval(new ItemKeyLookup(2, keyFunction, list4), new ItemTypeLookup(2, list4), new ComposableLambda(802480018, new EntryItemContent(list4, this.listState, callback, callback2, this.scrollState, stateHolder, this.items), true)));
                }
            }
        }
        // The unit result is returned; all output goes into the list scope.
        return UnitResult.INSTANCE;
    }
}
