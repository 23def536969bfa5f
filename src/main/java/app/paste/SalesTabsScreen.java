/*
 * A LazyColumn content block that shows the content of one tab, chosen from the string held in
 * $selectedTab. It captures every state holder the tabs need. Each invoke adds exactly one item:
 * payout content for "Payouts", sales content for "Sales", API content for "API", and main content
 * for any other value. Each content holder receives only the subset of state its tab uses, and the
 * shared scope and repository go to the payout and main tabs.
 */
package app.paste;

import android.content.Context;

public final class SalesTabsScreen implements Callback {
    public final MutableValue $apiCounter;
    public final MutableValue $apiHost;
    public final MutableValue $apiKey;
    public final MutableValue $apiKeyVisible;
    public final MutableValue $apiPath;
    public final MutableValue $apiToken;
    public final PrimitiveState $apiUser;
    public final Context $context;
    public final MutableValue $draftBody;
    public final PrimitiveState $draftCount;
    public final MutableValue $draftTags;
    public final MutableValue $draftTitle;
    public final MutableValue $imageName;
    public final MutableValue $imageSize;
    public final MutableValue $imageType;
    public final PrimitiveState $imageUri;
    public final PrimitiveState $linkCount;
    public final PrimitiveState $linkText;
    public final MutableValue $pasteExpiry;
    public final MutableValue $pasteSecret;
    public final MutableValue $pasteVisibility;
    public final MutableValue $payoutEnd;
    public final MutableValue $payoutMethod;
    public final MutableValue $payoutPage;
    public final MutableValue $payoutQuery;
    public final MutableValue $payoutSort;
    public final MutableValue $payoutStart;
    public final MutableValue $payoutStatus;
    public final MutableValue $salesFilter;
    public final MutableValue $salesPeriod;
    public final MutableValue $salesSummary;
    public final MutableValue $tagInput;
    public final MutableValue $tagList;
    public final PrimitiveState $thumbnailCount;
    public final MutableValue $thumbnailName;
    public final PrimitiveState $thumbnailTotal;
    public final MutableValue $thumbnailUri;
    public final MutableValue $videoDuration;
    public final MutableValue $videoSize;
    public final MutableValue $videoTitle;
    public final PrimitiveState $videoUrl;
    /**
     * Passed only to MainContent.
     */
    public final Callback $onDismiss;
    /**
     * Shared, together with $repository, by the payout and main tabs.
     */
    public final CoroutineScope $scope;
    /**
     * Read on every invoke. Its value must be a non-null String, because hashCode is called on it
     * directly.
     */
    public final MutableValue $selectedTab;
    public final PasteRepository $repository;
    /**
     * Holds the constructor's payoutPage argument. See the constructor for how the payout
     * arguments map to fields.
     */
    public final PrimitiveState $payoutCounter;
    /**
     * Holds the payoutCounter argument, and is the only payout field that is also passed to
     * MainContent.
     */
    public final MutableValue $payoutPeriod;
    /**
     * Holds the payoutSort argument.
     */
    public final PrimitiveState $payoutTotal;

    /**
     * The ten payout arguments are assigned by position, not by name: the i-th of them fills the
     * i-th field in the order later passed to PayoutsContent. For example, payoutCounter goes to
     * $payoutPeriod and payoutPage goes to $payoutCounter. All other arguments land in the fields
     * with matching names.
     */
    public SalesTabsScreen(MutableValue selectedTab, MutableValue salesPeriod, MutableValue salesFilter, MutableValue salesSummary,
                    CoroutineScope scope, PasteRepository repository, MutableValue payoutCounter,
                    MutableValue payoutPeriod, MutableValue payoutTotal, MutableValue payoutStart, MutableValue payoutEnd,
                    MutableValue payoutMethod, MutableValue payoutStatus, MutableValue payoutQuery, PrimitiveState payoutPage,
                    PrimitiveState payoutSort, Context context, MutableValue apiHost, MutableValue apiPath, PrimitiveState apiUser,
                    MutableValue apiToken, MutableValue apiKey, MutableValue apiKeyVisible, MutableValue apiCounter, Callback onDismiss,
                    MutableValue draftTitle, MutableValue draftBody, PrimitiveState draftCount, MutableValue draftTags, PrimitiveState linkText,
                    PrimitiveState linkCount, PrimitiveState imageUri, MutableValue imageName, MutableValue imageSize, MutableValue imageType,
                    PrimitiveState videoUrl, MutableValue videoTitle, MutableValue videoDuration, MutableValue videoSize,
                    PrimitiveState thumbnailCount, MutableValue thumbnailUri, MutableValue thumbnailName, PrimitiveState thumbnailTotal,
                    MutableValue pasteVisibility, MutableValue pasteExpiry, MutableValue pasteSecret, MutableValue tagInput,
                    MutableValue tagList) {
        this.$selectedTab = selectedTab;
        this.$salesPeriod = salesPeriod;
        this.$salesFilter = salesFilter;
        this.$salesSummary = salesSummary;
        this.$scope = scope;
        this.$repository = repository;
        this.$payoutPeriod = payoutCounter;
        this.$payoutStart = payoutPeriod;
        this.$payoutEnd = payoutTotal;
        this.$payoutMethod = payoutStart;
        this.$payoutStatus = payoutEnd;
        this.$payoutQuery = payoutMethod;
        this.$payoutPage = payoutStatus;
        this.$payoutSort = payoutQuery;
        this.$payoutCounter = payoutPage;
        this.$payoutTotal = payoutSort;
        this.$context = context;
        this.$apiHost = apiHost;
        this.$apiPath = apiPath;
        this.$apiUser = apiUser;
        this.$apiToken = apiToken;
        this.$apiKey = apiKey;
        this.$apiKeyVisible = apiKeyVisible;
        this.$apiCounter = apiCounter;
        this.$onDismiss = onDismiss;
        this.$draftTitle = draftTitle;
        this.$draftBody = draftBody;
        this.$draftCount = draftCount;
        this.$draftTags = draftTags;
        this.$linkText = linkText;
        this.$linkCount = linkCount;
        this.$imageUri = imageUri;
        this.$imageName = imageName;
        this.$imageSize = imageSize;
        this.$imageType = imageType;
        this.$videoUrl = videoUrl;
        this.$videoTitle = videoTitle;
        this.$videoDuration = videoDuration;
        this.$videoSize = videoSize;
        this.$thumbnailCount = thumbnailCount;
        this.$thumbnailUri = thumbnailUri;
        this.$thumbnailName = thumbnailName;
        this.$thumbnailTotal = thumbnailTotal;
        this.$pasteVisibility = pasteVisibility;
        this.$pasteExpiry = pasteExpiry;
        this.$pasteSecret = pasteSecret;
        this.$tagInput = tagInput;
        this.$tagList = tagList;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        // The scope is checked for null before the selected tab is read.
        ComposeUtils.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        String str = (String) this.$selectedTab.getValue();
        // Each branch tests the hash first and then confirms with equals. A different string that
        // shares a hash therefore still falls through to the main content. For example, "Sales"
        // takes the middle branch, while "sales" ends at MainContent.
        int hashCode = str.hashCode();
        if (hashCode != 65018) {
            if (hashCode != 79649004) {
                if (hashCode == 878047085 && str.equals("Payouts")) {
                    // Receives the ten payout fields in field order, after the shared scope and
                    // repository.
                    PayoutsContent payoutsContent = 
                new PayoutsContent(this.$scope, this.$repository, this.$payoutPeriod, this.$payoutStart, this.$payoutEnd, this.$payoutMethod, this.$payoutStatus, this.$payoutQuery, this.$payoutPage, this.$payoutSort, this.$payoutCounter, this.$payoutTotal);
                    
                    // Each matched branch adds one item and returns at once, so the main content
                    // is never added alongside a named tab.
                    LazyListItems.item$default(lazyListScope, null, new ComposableLambda(-1198325390, payoutsContent, true), 3);
                  
                    return Unit.INSTANCE;
                }
            } else if (str.equals("Sales")) {
                // Only the three sales values and a literal 0 go to this tab.
                SalesContent salesContent = new SalesContent(this.$salesPeriod, this.$salesFilter, this.$salesSummary, 0);
                LazyListItems.item$default(lazyListScope, null, new ComposableLambda(-1868999287, salesContent, true), 3);

                return Unit.INSTANCE;
            }
        } else if (str.equals("API")) {
            // The API tab is the only one given the Android Context.
            ApiContent apiContent = 
                new ApiContent(this.$context, this.$apiHost, this.$apiPath, this.$apiUser, this.$apiToken, this.$apiKey, this.$apiKeyVisible, this.$apiCounter);
            LazyListItems.item$default(lazyListScope, null, new ComposableLambda(-539942511, apiContent, true), 3);
           
            return Unit.INSTANCE;
        }

        // The fallback for every unmatched tab name. Besides the draft, media, tag and paste
        // state, it also receives $onDismiss and $payoutPeriod.
        MainContent mainContent = 
            new MainContent(this.$onDismiss, this.$scope, this.$repository, this.$draftTitle, this.$draftBody, this.$draftCount, this.$payoutPeriod, this.$draftTags, this.$linkText, this.$linkCount, this.$imageUri, this.$imageName, this.$imageSize, this.$imageType, this.$videoUrl, this.$videoTitle, this.$videoDuration, this.$videoSize, this.$thumbnailCount, this.$thumbnailUri, this.$thumbnailName, this.$thumbnailTotal, this.$pasteVisibility, this.$pasteExpiry, this.$pasteSecret, this.$tagInput, this.$tagList);
        LazyListItems.item$default(lazyListScope, null, new ComposableLambda(1788720402, mainContent, true), 3);
        
        return Unit.INSTANCE;
    }
}
