/*
 * Shows a full-screen, non-cancelable dialog that lists the shared Tool.tasks in a horizontal
 * RecyclerView and acts on taps. An unlocked task stores its first content's question in
 * Tool.question and passes its reward, the puzzle id and its task id to
 * PopfoxClickListener.taskLinkJumpActivity; a locked task opens AlertUnLockDialog instead.
 * showDialog sets the puzzle id and the close listener before adding the fragment. onViewCreated
 * fills the list, refreshData reloads it from Tool.tasks while the dialog is open, and the close
 * button reports to the listener and dismisses.
 */
package com.belteren.popfox.ai.ui.common.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.LayoutDialogTasksBinding
import com.belteren.popfox.ai.logic.model.TaskListModel
import com.belteren.popfox.ai.ui.common.adapter.TaskListAdapter
import com.belteren.popfox.ai.ui.common.callback.OnDialogClickListener
import com.belteren.popfox.ai.ui.common.callback.OnItemClickListener
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.PopfoxClickListener
import com.belteren.popfox.ai.util.Tool

/**
 *      任务列表
 */
class TaskListDialog : DialogFragment() {

    private var _binding: LayoutDialogTasksBinding? = null
    private val binding get() = _binding!!

    private var dialogClickListener: OnDialogClickListener? = null
    /**
     * Backing list handed to the adapter; onViewCreated fills it and refreshData empties and
     * refills it in place.
     */
    private val datas = ArrayList<TaskListModel>()
    /**
     * Created lazily on first use, which is either onViewCreated or an earlier refreshData call.
     */
    private val adapter by lazy { TaskListAdapter(datas) }
    /**
     * Puzzle id from showDialog, forwarded with every task jump; it stays empty if showDialog was
     * not used.
     */
    private var mJigsawPuzzleId = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            isCancelable = false
            setCanceledOnTouchOutside(false)
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                attributes.windowAnimations = R.style.dialogAnim
            }
        }
        _binding = LayoutDialogTasksBinding.inflate(inflater, container, false)
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Appends the shared tasks to datas; when Tool.tasks is null the list stays empty.
        Tool.tasks?.let { datas.addAll(it) }

        binding.dialogTasksRecyclerview.layoutManager = LinearLayoutManager(
            activity, LinearLayoutManager.HORIZONTAL, false
        )
        binding.dialogTasksRecyclerview.setHasFixedSize(true)
        binding.dialogTasksRecyclerview.adapter = adapter
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // Returns early when GlobalUtil.isFastDoubleClick() reports a rapid repeat, so a
                // quick double tap does not start a second jump or a second unlock dialog.
                if (GlobalUtil.isFastDoubleClick()) return
                // The item's tag tells whether the task is unlocked
                if (view.tag as Boolean) {
                    val data = datas[position]
                    // Requires an unlocked task to have at least one content entry; an empty
                    // contents list throws here.
                    Tool.question = data.contents[0].question
                    PopfoxClickListener.taskLinkJumpActivity(data.reward, mJigsawPuzzleId, data.id)
                } else {
                    val alertUnLockDialog = AlertUnLockDialog()
                    // A locked task only shows the unlock prompt and leaves this dialog open.
                    alertUnLockDialog.showDialog(requireActivity())
                }
            }
        })

        binding.dialogTasksClose.setOnClickListener {
            // The listener is notified before the dismiss, while the fragment is still attached.
            dialogClickListener?.onDialogClickListener()
            dismissAllowingStateLoss()
        }
    }

    /**
     * Stretches the window to the full display size and centres it each time the dialog starts.
     */
    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.apply {
                val dm = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(dm)
                val params = attributes
                params.width = dm.widthPixels
                params.height = dm.heightPixels
                params.gravity = Gravity.CENTER
                attributes = params
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held; any binding access after this
        // throws.
        _binding = null
    }

    /**
     * Commits with state loss allowed, so showing after the activity saves its state does not
     * throw.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    fun refreshData() {
        // Empties the list before reloading it, so a repeated refresh replaces the items instead
        // of appending them; notifyDataSetChanged then rebinds every visible item.
        if (datas.isNotEmpty()) datas.clear()
        Tool.tasks?.let { datas.addAll(it) }
        adapter.notifyDataSetChanged()
    }

    fun showDialog(
        activity: AppCompatActivity, jigsawPuzzleId: String,
        dialogClickListener: OnDialogClickListener
    ) {
        mJigsawPuzzleId = jigsawPuzzleId
        this.dialogClickListener = dialogClickListener
        val fragmentManager = activity.supportFragmentManager
        this.show(fragmentManager, "tasks_dialog")
    }
}
