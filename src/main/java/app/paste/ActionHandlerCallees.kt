package app.paste

// ActionHandler's default case and case 13 call these. They are not on J5's path and come with their jobs:
// AboutContent's body is AboutScreen.7.java's, whose class joins when the About pieces are merged.

object AboutScreen {
    @JvmStatic fun AboutContent(changed: Int, composer: Composer?) {
        TODO("J50: AboutContent is AboutScreen.7's")
    }
}

object MutableStateHolder {
    @JvmStatic fun holdState(changed: Int, composer: Composer?) {
        TODO("holdState comes with its job")
    }
}
