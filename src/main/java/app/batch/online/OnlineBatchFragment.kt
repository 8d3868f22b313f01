/*
 * Shows one batch's thumbnail and name from the fragment arguments and opens that batch's detail
 * screen when the fragment's view is tapped. Both newInstance factories store their batch under
 * the same "PARAM_BATCH" key, which initViews reads back as a BatchBaseModel.
 */
package app.batch.online

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import co.valmera.app.data.model.base.BatchBaseModel
import co.valmera.app.data.model.batch.list.BatchList
import co.valmera.app.data.model.batch.student.StudentBatchList
import co.valmera.app.ui.common.videostore.batchdetail.OnlineBatchDetailActivity
import co.thor.nzuas.R

import app.ui.base.BaseFragment
import app.util.ViewUtils

import kotlinx.android.synthetic.main.fragment_online_batch.*

class OnlineBatchFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_online_batch, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initViews(view: View?) {
        // This is null if the fragment was built without arguments, and the title text and the
        // detail extras then become null.
        val batch = arguments?.getParcelable<BatchBaseModel>("PARAM_BATCH")

        ViewUtils.loadImageWithResourceFallback(iv_thumbnail, batch?.imageUrl, R.drawable.course_placeholder)

        tv_batch_name.text = batch?.name

        // The listener goes on the root view, so a tap anywhere on the fragment opens the detail
        // screen. It sends the same fixed folder id, amount and course id that the list adapter
        // sends.
        view?.setOnClickListener {
            startActivity(
                Intent(context, OnlineBatchDetailActivity::class.java)
                    .putExtra("PARAM_FOLDER_ID", -1)
                    .putExtra("PARAM_BATCH_CODE", batch?.batchCode)
                    .putExtra("PARAM_BATCH_NAME", batch?.name)
                    .putExtra("PARAM_AMOUNT", 0)
                    .putExtra("PARAM_COURSE_ID", -1)
            )
        }

    }

    companion object {

        fun newInstance(batch: BatchList): OnlineBatchFragment {
            val fragment = OnlineBatchFragment()
            val args = Bundle()
            args.putParcelable("PARAM_BATCH", batch)
            fragment.arguments = args
            return fragment
        }

        fun newInstance(batch: StudentBatchList): OnlineBatchFragment {
            val fragment = OnlineBatchFragment()
            val args = Bundle()
            args.putParcelable("PARAM_BATCH", batch)
            fragment.arguments = args
            return fragment
        }

    }
}
