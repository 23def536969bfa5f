/*
 * Walks source.table.metadata in groups of 8 bytes. For each slot whose byte is below 128, it sets
 * cursor.index to that slot and then emits the slot's value to collector.
 */
package app.paste

internal suspend fun SlotIterator(source: MapHolder, cursor: SlotCursor, collector: ValueSink) {
    val groups = source.table.metadata
    val last = groups.size - 2
    if (last >= 0) {
        var gi = 0
        while (true) {
            val word = groups[gi]
            // Skip metadata groups in which no byte marks an occupied slot.
            if ((word and ((word.inv() shl 7) and -0x7f7f7f7f7f7f7f80L)) != -0x7f7f7f7f7f7f7f80L) {
                // Groups before last scan all 8 bytes, while for gi == last, (0).inv() ushr 31 is
                // 1, so only 7 are scanned.
                val occupancy = 8 - ((gi - last).inv() ushr 31)
                var sub = 0
                var bits = word
                while (true) {
                    if (sub >= occupancy) break
                    if ((bits and 0xFFL) < 128L) {
                        // For example, byte 3 of group 2 maps to slot 2 * 8 + 3 = 19.
                        val slot = (gi shl 3) + sub
                        cursor.index = slot
                        collector.emit(source.table.values[slot])
                    }
                    bits = bits shr 8
                    sub++
                }
                if (occupancy != 8) break
            }
            if (gi == last) break
            gi++
        }
    }
}
