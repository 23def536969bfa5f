package app.paste

// TEMPORARY (bridge helper): minimal declarations that TaskRunnable and StringResultCollector need
// until the owners of these types land theirs; delete each one then.

class ProfileSummary(@JvmField val id: String)

interface PasteRepository {
  suspend fun resolveUsername(): String
}

typealias RalteTraRepository = PasteRepository

class PremiumPlan(@JvmField val name: String, @JvmField val checkoutUrl: String?)

/** Stands for the first-commit Animatable.kt (excluded: it needs a dozen R8-named animation internals). */
class Animatable {
  @JvmField var value = 0f
}
