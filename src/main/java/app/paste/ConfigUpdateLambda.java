/*
 * Captures every argument of one PayoutScreenKt.payoutScreen call so that the call can be replayed
 * later with a fresh Composer. The constructor stores the balance, crypto config map, pending
 * withdrawals, the strings and flags, and the six callbacks in fields. invoke passes them back in
 * the order payoutScreen takes them. The two trailing ints are flag words that go through
 * ResultUtils.changedFlags on each replay rather than at construction.
 */
package app.paste;

import java.util.List;
import java.util.Map;

public final class ConfigUpdateLambda implements BinaryBlock {
    public final double $balanceUsd;
    public final boolean $canWithdraw;
    public final Map $cryptoConfig;
    /**
     * Flag word whose lowest bit is forced on before each replay.
     */
    public final int $details;
    public final int $firestoreError;
    public final Callback $onCancelWithdrawal;
    public final Callback $onConfirmWithdrawal;
    public final ClickCallback $onConnectCrypto;
    public final ClickCallback $onConnectKofi;
    public final ClickCallback $onConnectPaypal;
    public final Callback $onDeleteCrypto;
    public final List $pendingWithdrawals;
    public final int $process;
    public final boolean $state;
    public final String $status;
    public final String $surfaceProfile;
    public final String $threshold;

    /**
     * The argument order here differs from the field declaration order: the double, map and list
     * come first, and the two flag ints come last.
     */
    public ConfigUpdateLambda(double d, Map map, List list, String str, String str2, boolean z, String str3, boolean z2, int i, Callback callback, Callback callback2, Callback callback3, ClickCallback clickCallback, ClickCallback clickCallback2, ClickCallback clickCallback3, int i2, int i3) {
        this.$balanceUsd = d;
        this.$cryptoConfig = map;
        this.$pendingWithdrawals = list;
        this.$surfaceProfile = str;
        this.$threshold = str2;
        this.$canWithdraw = z;
        this.$status = str3;
        this.$state = z2;
        this.$process = i;
        this.$onConfirmWithdrawal = callback;
        this.$onCancelWithdrawal = callback2;
        this.$onDeleteCrypto = callback3;
        this.$onConnectCrypto = clickCallback;
        this.$onConnectKofi = clickCallback2;
        this.$onConnectPaypal = clickCallback3;
        this.$details = i2;
        this.$firestoreError = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORing with 1 sets the lowest bit whatever the stored value is, so 4 becomes 5 before
        // conversion.
        int i = ResultUtils.changedFlags(this.$details | 1);
        int i2 = ResultUtils.changedFlags(this.$firestoreError);
        PayoutScreenKt.payoutScreen(this.$balanceUsd, this.$cryptoConfig, this.$pendingWithdrawals, this.$surfaceProfile, this.$threshold, this.$canWithdraw, this.$status, this.$state, this.$process, this.$onConfirmWithdrawal, this.$onCancelWithdrawal, this.$onDeleteCrypto, this.$onConnectCrypto, this.$onConnectKofi, this.$onConnectPaypal, composer, i, i2);
        return Unit.INSTANCE;
    }
}
