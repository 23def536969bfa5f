/*
 * Walks the table's metadata words, eight control bytes per Long, and emits an Emission carrying
 * the key and value of each slot whose control byte is below 128.
 */
package app.paste

internal class LongArrayScanner(private val source: ScatterSource) {
    suspend fun scan(collector: EmissionSink) {
        val words = source.map.metadata
        // lastIndex is size minus 2, so the final metadata word is never read, and with fewer than
        // two words nothing is emitted.
        val lastIndex = words.size - 2
        if (lastIndex < 0) {
            return
        }
        var index = 0
        while (true) {
            var word = words[index]
            // The test equals the mask only when every byte has its high bit set and its low bit
            // clear, so such words hold no used slot and are skipped.
            if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // the last word is scanned for one slot less
                val bitCount = 8 - ((index - lastIndex).inv() ushr 31)
                for (bit in 0 until bitCount) {
                    if ((0xFFL and word) < 128) {
                        // Slot index is word index times 8 plus byte position; for example, word
                        // 2, byte 3 gives slot 19.
                        val slot = (index shl 3) + bit
                        val table = source.map
                        collector.emit(Emission(1, table.keys[slot], table.values[slot]))
                    }
                    // Shifting right by 8 brings the next control byte into the low byte tested
                    // above.
                    word = word shr 8
                }
                // Only the last word gives a count below 8, so the scan ends there.
                if (bitCount != 8) {
                    return
                }
            }
            if (index == lastIndex) {
                return
            }
            index++
        }
    }
}
