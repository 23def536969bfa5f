package app.paste

// The creator dashboard's composables (jobs G) that ActionHandler.java restarts; no file of the first
// commit holds them. The bodies marked TODO come with those jobs.

object PayoutScreenKt {
  @JvmStatic fun TrailingIcon(changed: Int, composer: Composer): Nothing = TODO("dashboard")
  @JvmStatic fun CountBadge(count: Int, modifier: Any?, composer: ComposerImpl, changed: Int, defaults: Int): Nothing = TODO("dashboard")
  @JvmStatic fun VerticalSpacer(changed: Int, composer: Composer): Nothing = TODO("dashboard")
  @JvmStatic fun Divider(changed: Int, composer: Composer): Nothing = TODO("dashboard")
  @JvmStatic fun UpgradeBanner(changed: Int, composer: Composer): Nothing = TODO("dashboard")
  @JvmStatic fun AddButton(changed: Int, composer: Composer): Nothing = TODO("dashboard")
  @JvmStatic fun HelpContent(changed: Int, composer: Composer): Nothing = TODO("dashboard")
  @JvmStatic fun UpsellContent(changed: Int, composer: Composer): Nothing = TODO("dashboard")
  @JvmStatic fun showProfileHeader(changed: Int, composer: Composer): Nothing = TODO("dashboard")
  @JvmStatic fun StarRating(color: Long, composer: ComposerImpl, changed: Int): Nothing = TODO("dashboard")
  @JvmStatic fun showSpacer(color: Long, composer: ComposerImpl, changed: Int): Nothing = TODO("dashboard")
  @JvmStatic fun StatusIcon(color: Long, composer: ComposerImpl, changed: Int): Nothing = TODO("dashboard")
  @JvmStatic fun showSwatch(color: Long, composer: ComposerImpl, changed: Int): Nothing = TODO("dashboard")
}
