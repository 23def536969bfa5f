package app.paste

// Composer.Empty under the holders and types the files give it: every holder is the one EmptyMarker, which
// implements each marker type. ComposeMarker and ConstantValue also type an Arrangement in AboutScreen
// (ArrangementBox implements them), LayoutToken only that.

interface ComposeMarker

interface ConstantValue

interface EmptyValue

interface LayoutToken

object ComposerEmpty {
  @JvmField val EMPTY: EmptyMarker = EmptyMarker.INSTANCE
  @JvmField val marker: EmptyMarker = EmptyMarker.INSTANCE
  @JvmField val Empty: EmptyMarker = EmptyMarker.INSTANCE
}

object ComposerEmptyHolder {
  @JvmField val EMPTY: EmptyMarker = EmptyMarker.INSTANCE
  @JvmField val empty: EmptyMarker = EmptyMarker.INSTANCE
  @JvmField val value: EmptyMarker = EmptyMarker.INSTANCE
}

object ComposerConstants {
  @JvmField val empty: EmptyMarker = EmptyMarker.INSTANCE
  @JvmField val EMPTY: EmptyMarker = EmptyMarker.INSTANCE
}
