package app.paste

// Names the files brought in by one-line mends use and no other file declares (DESIGN §3.4, §3.5).

/** TextRange's packed value (start in the high 32 bits, end in the low), boxed (LongHalfMapper). */
class PackedRange(@JvmField val packed: Long)
