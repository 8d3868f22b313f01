/*
 * Loads a category tree and creates subcategories through the data layer, then pushes the results
 * to the attached CategoryView. Each request shows progress, runs on the io scheduler and returns
 * on the ui scheduler. Each subscription is added to the shared composite disposable. On failure,
 * a 406 shows the server's message. Other errors go to handleError with a Bundle of the call's
 * arguments and an API name, and onRetry reads those same keys back to repeat the call. Both
 * callbacks return early when no view is attached, so the view is left untouched.
 */
package app.category

import android.os.Bundle
import app.data.DataManager
import app.util.rx.SchedulerProvider
import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BasePresenter
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class CategoryPresenter<V : CategoryView> @Inject constructor(dataManager: DataManager,
                                                              schedulerProvider: SchedulerProvider,
                                                              compositeDisposable: CompositeDisposable) :
        BasePresenter<V>(dataManager, schedulerProvider, compositeDisposable), CategoryContract<V> {


    /**
     * Turns a category id into the path argument of getCategoryTree: 5 gives "[5]", while -1 gives
     * an empty string.
     */
    val Int.categoryIdPath: String
        get() = if (this != -1) "[$this]" else ""

    /**
     * An unknown API name or a null bundle does nothing. A missing name falls back to an empty
     * string.
     */
    override fun onRetry(bundle: Bundle?, apiName: String?) {
        when (apiName) {
            API_GET_CAT -> bundle?.run {
                fetchCategories(getInt(PARAM_CATEGORY_ID))
            }
            API_CREATE_SUB_CAT -> bundle?.run {
                val categoryId = getInt(PARAM_CATEGORY_ID)
                val name = getString(PARAM_NAME, "")
                createSubCategory(categoryId, name)
            }
        }
    }

    override fun createSubCategory(categoryId: Int, name: String) {
        mvpView.showProgress()
        compositeDisposable.add(dataManager.createSubcategory(dataManager.getAccessToken(), buildCreateParams(categoryId, name))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ res ->
                    if (!isViewAttached) return@subscribe
                    mvpView.hideProgress()
                    mvpView.showSubCategories(res.list)
                }, { throwable ->
                    if (!isViewAttached) return@subscribe
                    mvpView.hideProgress()
                    // A throwable that is not a RetrofitException is wrapped via unexpectedError,
                    // so code and errorMessage can be read the same way for every failure.
                    with(throwable as? RetrofitException ?: RetrofitException.unexpectedError(throwable)) {
                        if (code == HTTP_INFORMATION_NOT_ACCEPTABLE) {
                            mvpView.showError(errorMessage)
                        } else {
                            // The arguments are saved so onRetry can repeat this exact
                            // request under API_CREATE_SUB_CAT.
                            val bundle = Bundle()
                            bundle.putInt(PARAM_CATEGORY_ID, categoryId)
                            bundle.putString(PARAM_NAME, name)
                            handleError(throwable, bundle, API_CREATE_SUB_CAT)
                        }
                    }
                }))
    }

    /**
     * parentId is always set. subcategoryList, a one-element JSON array holding the name, is added
     * only when categoryId is not -1. For example, (7, "Toys") gives
     * {"parentId":7,"subcategoryList":["Toys"]}, and (-1, "Toys") gives {"parentId":-1}.
     */
    fun buildCreateParams(categoryId: Int, name: String?): JsonObject {
        val jsonObject=JsonObject()
        jsonObject.addProperty(KEY_PARENT_ID,categoryId)
        if(categoryId!=-1) {
            val gson = Gson();
            val list = arrayListOf(name)
            val arrayListNames = gson.toJsonTree(list, object : TypeToken<ArrayList<String>>() {}.type)

                jsonObject.add(KEY_SUBCATEGORY_LIST, arrayListNames.asJsonArray)

        }

        return jsonObject
    }

    override fun fetchCategories(categoryId: Int) {
        mvpView.showProgress()
        compositeDisposable.add(dataManager.getCategoryTree(dataManager.getAccessToken(), categoryId.categoryIdPath)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ res ->
                    if (!isViewAttached) return@subscribe
                    mvpView.hideProgress()
                    mvpView.showCategories(res.data?.categories)
                }, { throwable ->
                    if (!isViewAttached) return@subscribe
                    mvpView.hideProgress()
                    with(throwable as? RetrofitException ?: RetrofitException.unexpectedError(throwable)) {
                        if (code == HTTP_INFORMATION_NOT_ACCEPTABLE) {
                            mvpView.showError(errorMessage)
                        } else {
                            // Only the id is needed to repeat the fetch, which matches what
                            // onRetry reads for API_GET_CAT.
                            val bundle = Bundle()
                            bundle.putInt(PARAM_CATEGORY_ID, categoryId)
                            handleError(throwable, bundle, API_GET_CAT)
                        }
                    }
                }))
    }

    /**
     * API names tag retries, PARAM keys name Bundle entries, and KEY values are the JSON field
     * names of the create request.
     */
    companion object {
        const val API_GET_CAT = "API_GET_CAT"
        const val API_CREATE_SUB_CAT = "API_CREATE_SUB_CAT"
        const val PARAM_CATEGORY_ID = "PARAM_CATEGORY_ID"
        const val PARAM_NAME = "PARAM_NAME"
        const val KEY_PARENT_ID = "parentId"
        const val KEY_SUBCATEGORY_LIST = "subcategoryList"
        const val HTTP_INFORMATION_NOT_ACCEPTABLE = 406
    }

}
