package unnamed

suspend fun ZeroByteScan(
  scope: CoroutineScope2<Any?>,
  table: ByteStringTable,


  sink: SlotSink,
) {
  val cbs = table.backing
  val longs = cbs.metadata
  val lastLong = longs.size - 2

  // With fewer than two metadata longs there is no group to scan.
  if (lastLong < 0) (return)

  for (li in 0..lastLong) {
    val currentLong = longs[li]

    // Skip groups whose slots are all empty or deleted
    if ((currentLong.inv().shl(7) and currentLong and -9187201950435737472L) == -9187201950435737472L) {
      continue
    }

    // The last group holds one slot less than the others
    val bound =
      8 - (li - lastLong).inv().ushr(31)
    var byte = 0
    var bits = currentLong

    while (byte < bound) {
      // A control byte below 0x80 marks a full slot
      if ((bits and 0xFFL) < 0x80L) {
        // The slot index is group times eight plus byte position: group 2, byte 3 gives slot 19.
        var i = li shl 3

        i += byte

        sink.currentIndex = i


        val value = table.backing.slots[i]

        scope.yield(value)
      }
      bits = bits.shr(8)
      byte++
    }

    if (bound != 8) { return }
  }

}
