package app.paste

// What ClassRef.java (kotlin.jvm.internal.ClassReference copied) names and nobody declares.

/** KClass as ClassRef implements it: its Java class. */
interface KClassLike {
  fun getJClass(): Class<*>
}

/** ClassBasedDeclarationContainer. */
interface ClassEquality

// ClassReference's FUNCTION_CLASSES: Function4, Function5, Function12; PlainMarker stands for the arities 6-11 and 13-21.
interface ListMarker : (Any?, Any?, Any?, Any?) -> Any?
interface GroupMarker : (Any?, Any?, Any?, Any?, Any?) -> Any?
interface TextMarker : (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
interface PlainMarker : Function<Any?>

/** Kotlin's Iterable<Pair>.toMap() for the files' Pair. */
object MapBuilder {
  @JvmStatic fun toMap(pairs: Iterable<JsDelta>): Map<Any?, Any?> = pairs.associate { it.first to it.second }
}

/** The primitive classes by JVM name (ClassReference's simple names are looked up by name). */
internal val primitiveClasses = listOf(Boolean::class, Char::class, Byte::class, Short::class, Int::class, Float::class, Long::class, Double::class)
  .associate { it.javaPrimitiveType!!.name to it.javaPrimitiveType!! }
