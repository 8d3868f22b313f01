/*
 * Callbacks the category presenter drives after progress: subcategory names, a category tree, or
 * an error message.
 */
package app.category

import app.ui.base.BaseView
import co.valmera.app.data.model.base.NameId
import co.valmera.app.data.model.videostore.categories.CategoryResponseModel

interface CategoryView: BaseView {

    fun showError(message: String)

    fun showSubCategories(list:ArrayList<NameId>)

    fun showCategories(categories: ArrayList<CategoryResponseModel.CategoryResponse>?)
}
