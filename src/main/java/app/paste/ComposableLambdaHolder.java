/*
 * A two-argument block with behaviour chosen by $variant. Variants 0 and 1 both call
 * AboutScreen.PaymentStatus with the stored flag and string, and any other value calls
 * PayoutScreenKt.loadingBar with the stored number, flag and modifier. Every path takes the
 * Composer from the first argument, never reads the second, and returns Unit.
 */
package app.paste;

public final class ComposableLambdaHolder implements BinaryBlock {
    public final int $variant;
    public final int $number;
    public final boolean $isPaid;
    public final Object $argument;
    public final int $flags;

    /**
     * Always builds variant 2, so $number holds the trigger, $argument the Modifier and $flags the
     * changed bits.
     */
    public ComposableLambdaHolder(int $trigger, boolean $isPaid, Modifier $modifier, int $changed) {
        this.$variant = 2;
        this.$number = $trigger;
        this.$isPaid = $isPaid;
        this.$argument = $modifier;
        this.$flags = $changed;
    }

    /**
     * Here the caller picks the variant. $number receives the changed bits and $flags the default
     * mask, the reverse of the other constructor, and the variant must be 0 or 1 for the stored
     * String to be read as one.
     */
    public ComposableLambdaHolder(boolean $visible, String $profileId, int $changed, int $defaultMask, int $variant) {
        this.$variant = $variant;
        this.$isPaid = $visible;
        this.$argument = $profileId;
        this.$number = $changed;
        this.$flags = $defaultMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$variant) {
            case 0:
                int updateChangedFlags = ResultUtils.updateChangedFlags(this.$number | 1);
                String str = (String) this.$argument;
                
                AboutScreen.PaymentStatus(
                        this.$isPaid, str, (Composer) obj, updateChangedFlags,
                        this.$flags
                );
                
                return Unit.INSTANCE;
            
            case 1:
                int updateChangedFlags2 = ResultUtils.updateChangedFlags(this.$number | 1);
                
                String str2 = (String) this.$argument;
                
                AboutScreen.PaymentStatus(
                        this.$isPaid, str2, (Composer) obj, updateChangedFlags2,
                        this.$flags
                );
                
                return Unit.INSTANCE;
            
            default:
                // On this path the changed bits live in $flags, so bit 0 is set on that field
                // rather than on $number.
                int updateChangedFlags3 = ResultUtils.updateChangedFlags(this.$flags | 1);
                
                Modifier modifier = (Modifier) this.$argument;
                
                PayoutScreenKt.loadingBar(
                        this.$number, this.$isPaid, modifier, (Composer) obj, updateChangedFlags3
                );
                
                return Unit.INSTANCE;
        }
    }
}
