package app.paste

class GroupMeasurer(ints: Int, objects: Int, extra: Int) : MP(ints, objects, extra) {
    companion object {
        /**
         * Uses two object slots, read below as reader.d(0) and reader.d(1).
         */
        val instance = GroupMeasurer(0, 2, 1)
    }

    override fun a(reader: Rz, applier: qd, slots: N00, rememberManager: LV, pending: NP) {
        val diagnostic = reader.d(0) as VC
        val anchor = reader.d(1) as h2

        val target = slots.c(anchor)

        // The anchored group must lie ahead of the current position.
        if (slots.t >= target) {
            Dm.c("Check failed")
        }

        hG.K(slots, applier, target)

        val current = slots.t
        var parentGroup = slots.v
        // Walks up to the nearest enclosing node group. A result of -1 makes the scan start at 0.
        while (parentGroup >= 0) {
            if (slots.x(parentGroup)) {
                break
            }
            parentGroup = slots.D(slots.b, parentGroup)
        }
        val first = parentGroup + 1
        var count = 0
        var index = first
        while (index < current) {
            // Groups containing the current position are entered, not skipped. A node group
            // starts the count again at 0.
            if (slots.u(current, index)) {
                if (slots.x(index)) {
                    count = 0
                }
                index++
            } else {
                // A node group counts as 1. Otherwise its count is the low 26 bits of the second
                // of its five words.
                count = (if (slots.x(index)) 1 else slots.b[(slots.r(index) * 5) + 1] and 67108863) + count
                index += slots.t(index)
            }
        }
        var nodeIndex = count
        var group: Int
        // Advance to the target group, counting the nodes passed on the way
        while (true) {
            group = slots.t
            if (group >= target) {
                break
            }
            if (slots.u(target, group)) {
                val groupStart = slots.t
                // A node group (bit 30 set) has its node pushed with the applier's down, and counting restarts inside it.
                if (groupStart < slots.u && (slots.b[(slots.r(groupStart) * 5) + 1] and 1073741824) != 0) {
                    applier.d(slots.C(slots.t))
                    nodeIndex = 0
                }
                slots.O()
            } else {
                nodeIndex += slots.K()
            }
        }
        if (group != target) {
            Dm.c("Check failed")
        }
        // The number of nodes before the target is reported through diagnostic.a.
        diagnostic.a = nodeIndex
    }
}
