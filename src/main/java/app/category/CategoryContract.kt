/*
 * Presenter operations for categories: load a category tree, or add one subcategory by name.
 */
package app.category

import app.ui.base.BaseView
import app.ui.base.PresenterContract

interface CategoryContract<V: BaseView>: PresenterContract<V> {

    fun fetchCategories(categoryId: Int)

    fun createSubCategory(categoryId: Int, name: String)
}
