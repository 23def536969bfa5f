/*
 * Holds the parameters of one checkout and turns them into a JSON options object with key, display
 * name, description, theme colour and prefilled contact details. toJson chooses between an order
 * payload and a subscription payload. equals, hashCode and toString all cover the nine fields.
 */
package app.paste;

import org.json.JSONException;
import org.json.JSONObject;

public final class CheckoutOptions {
    public final String keyId;
    public final String mode;
    public final String subscriptionId;
    public final String orderId;
    public final int amount;
    public final String currency;
    public final String planName;
    public final String email;
    public final String name;

    public CheckoutOptions(String keyId, String mode, String subscriptionId, String orderId, int amount, String currency, String planName, String email, String name) {
        this.keyId = keyId;
        this.mode = mode;
        this.subscriptionId = subscriptionId;
        this.orderId = orderId;
        this.amount = amount;
        this.currency = currency;
        this.planName = planName;
        this.email = email;
        this.name = name;
    }

    /**
     * JSONException comes from JSONObject.put, and every string field is stored as given.
     */
    public final JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("key", this.keyId);
        // The display name is a fixed literal rather than a field; the plan name becomes the
        // description.
        jSONObject.put("name", "RalteTra");
        jSONObject.put("description", this.planName);
        JSONObject jSONObject2 = new JSONObject();
        jSONObject2.put("color", "#22c55e");
        jSONObject.put("theme", jSONObject2);
        JSONObject jSONObject3 = new JSONObject();
        jSONObject3.put("email", this.email);
        jSONObject3.put("name", this.name);
        jSONObject.put("prefill", jSONObject3);
        // An order unless mode is "subscription" or a subscriptionId is given.
        if (!ComposeUtils.areEqual(this.mode, "subscription") && !StringUtils.isNotBlank(this.subscriptionId)) {
            // Example: mode "order" with a blank subscriptionId takes this branch and writes
            // order_id and currency, and for an amount of 250 also writes amount 250; an amount of
            // 0 or below leaves the amount key out.
            jSONObject.put("order_id", this.orderId);
            int i = this.amount;
            if (i > 0) {
                jSONObject.put("amount", i);
            }
            jSONObject.put("currency", this.currency);
        } else {
            // Subscription branch: only subscription_id is written, with no order_id, amount or
            // currency keys. A non-blank subscriptionId wins even when mode is not "subscription".
            jSONObject.put("subscription_id", this.subscriptionId);
        }
        return jSONObject;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckoutOptions)) {
            return false;
        }
        CheckoutOptions checkoutOptions = (CheckoutOptions) obj;
        // String fields go through ComposeUtils.areEqual and amount through ==, so two options are
        // equal only when all nine fields match.
        return ComposeUtils.areEqual(this.keyId, checkoutOptions.keyId) && ComposeUtils.areEqual(this.mode, checkoutOptions.mode) && ComposeUtils.areEqual(this.subscriptionId, checkoutOptions.subscriptionId) && ComposeUtils.areEqual(this.orderId, checkoutOptions.orderId) && this.amount == checkoutOptions.amount && ComposeUtils.areEqual(this.currency, checkoutOptions.currency) && ComposeUtils.areEqual(this.planName, checkoutOptions.planName) && ComposeUtils.areEqual(this.email, checkoutOptions.email) && ComposeUtils.areEqual(this.name, checkoutOptions.name);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31 through Hashing.combine, adds
        // amount as an int, and adds name's hash last. keyId and name are dereferenced directly,
        // so both must be non-null here.
        return this.name.hashCode() + Hashing.combine(Hashing.combine(Hashing.combine((Hashing.combine(Hashing.combine(Hashing.combine(this.keyId.hashCode() * 31, 31, this.mode), 31, this.subscriptionId), 31, this.orderId) + this.amount) * 31, 31, this.currency), 31, this.planName), 31, this.email);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Checkout(keyId=");
        sb.append(this.keyId);
        sb.append(", mode=");
        sb.append(this.mode);
        sb.append(", subscriptionId=");
        sb.append(this.subscriptionId);
        sb.append(", orderId=");
        sb.append(this.orderId);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", currency=");
        sb.append(this.currency);
        sb.append(", planName=");
        sb.append(this.planName);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", name=");
        return StringBuilders.endWithString(sb, this.name, ")");
    }
}
