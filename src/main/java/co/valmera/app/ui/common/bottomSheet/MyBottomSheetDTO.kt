package co.valmera.app.ui.common.bottomSheet

/** One row of a picker bottom sheet: its title and, where it has one, an icon drawn before it. */
data class MyBottomSheetDTO(val title: String, val icon: Int? = null)
