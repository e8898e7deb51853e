/*
 * Lets the user pair a photo with one poster template from a list, asks the view model for that
 * template with a QR code, and saves the combined picture before opening
 * InviteRewardShareActivity. onCreate reads the invite code, photo path, preselected id, template
 * list and activity id from the intent, then wires the preview list and buttons. The share button
 * sends one of two requests, chosen by whether the activity id is blank. Both result observers
 * decode the returned base64 image with Glide into inviteRewardShareImage1 and then call
 * saveImage. saveImage draws the photo and poster into one bitmap and writes it to a file off the
 * main thread. startLoading runs before each request, and loadFinished runs on each failure path
 * and after saving.
 */
package com.belteren.popfox.ai.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.entity.LocalMedia
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityInviteRewardCustomShareBinding
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.InviterRewardTemplatesModel
import com.belteren.popfox.ai.logic.model.ThreeParamRequest
import com.belteren.popfox.ai.logic.model.TwoParamRequest
import com.belteren.popfox.ai.ui.common.callback.OnItemClickListener
import com.belteren.popfox.ai.ui.common.dialog.InviteTakePhotoDialog
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.mine.InviterRewardShareViewModel
import com.belteren.popfox.ai.ui.mine.adapter.PreviewAdapter
import com.belteren.popfox.ai.util.FileUtil
import com.belteren.popfox.ai.util.ResponseHandler
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * * @desc  邀请好友 自定义模板
 */
@AndroidEntryPoint
class InviteRewardCustomShareActivity : BaseActivity() {
    private val viewModel by viewModels<InviterRewardShareViewModel>()
    /**
     * Index into data of the selected poster. It starts at 0, so the first poster is selected when
     * no id matches.
     */
    private var mCurrentPosition = 0
    /**
     * Template list from the intent. When it is null, no preview list is built and the share
     * button does nothing.
     */
    private var data: ArrayList<InviterRewardTemplatesModel.CustomPoster>? = null
    private var id = ""
    /**
     * Local photo path, set from the intent or from the photo dialog. Sharing is refused while it
     * is blank.
     */
    private var mPath = ""
    /**
     * Invite code, sent as the first parameter of both QR requests.
     */
    private var code = ""
    private lateinit var binding: ActivityInviteRewardCustomShareBinding
    private var adapter: PreviewAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInviteRewardCustomShareBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // 初始化沉浸式
        ImmersionBar.with(this).apply {
            hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            autoStatusBarDarkModeEnable(true, 0.2f)
            statusBarColor(R.color.white)
            fitsSystemWindows(true)
            init()
        }
        binding.head.tvTitle.text = "分享好友"
        intent?.let {
            code = it.getStringExtra(EXTRA_CODE).toString()
            mPath = it.getStringExtra(EXTRA_PATH).toString()
            id = it.getStringExtra(EXTRA_ID).toString()
            viewModel.activityId = it.getStringExtra(EXTRA_ACTIVITY_ID).toString()
            data = it.getParcelableArrayListExtra<InviterRewardTemplatesModel.CustomPoster>(EXTRA_LIST)
                    as ArrayList<InviterRewardTemplatesModel.CustomPoster>
        }
        binding.apply {
            inviteTeachingBtn.setOnClickListener {
                // Stores the dismissal. The checks below show the teaching group only while
                // Tool.getInviteTeaching() returns false.
                Tool.putInviteTeaching(true)
                inviteTeachingGroup.gone()
            }
        }
        // With a photo already given, it is shown at once. Otherwise the photo dialog opens
        // immediately.
        if (mPath.isNotBlank()) {
            if (!Tool.getInviteTeaching()) {
                binding.inviteTeachingGroup.visible()
            }
            binding.inviteRewardPhoto.load(mPath)
        } else {
            showPhotoDialog()
        }
        loadFinished()
        data?.let { list ->
            if (list.isNotEmpty()) {
                // Picks the poster whose id equals the intent id. For example, a match at the
                // third item sets mCurrentPosition to 2. If several items match, the last one
                // wins. If none match, position 0 is kept.
                if (id.isNotBlank()) list.forEachIndexed { index, customPoster ->
                    if (customPoster.id == id) mCurrentPosition = index
                }
                // Exactly one item carries checked = true, both here and after each click below.
                list[mCurrentPosition].checked = true
                binding.inviteRewardShareImage.load(list[mCurrentPosition].template)
                adapter = PreviewAdapter(list).apply {
                    binding.inviteRewardRecyclerView.layoutManager = LinearLayoutManager(
                        this@InviteRewardCustomShareActivity,
                        LinearLayoutManager.HORIZONTAL, false
                    )
                    binding.inviteRewardRecyclerView.setHasFixedSize(true)
                    binding.inviteRewardRecyclerView.adapter = this
                    setItemClickListener(object : OnItemClickListener {
                        override fun onItemClick(view: View, position: Int) {
                            // Clears every flag before setting the clicked one. The whole list is
                            // refreshed because both the old and the new item change.
                            list.forEach { it.checked = false }
                            list[position].checked = true
                            mCurrentPosition = position
                            binding.inviteRewardShareImage.load(list[mCurrentPosition].template)
                            notifyDataSetChanged()
                        }
                    })
                }
            }

        }

        binding.apply {
            inviteRewardTakePhoto.setOnClickListener { showPhotoDialog() }

            inviteRewardShare.setOnClickListener {
                // The template is read at click time from mCurrentPosition and kept in
                // viewModel.template, because saveImage later passes it on to the share screen.
                if (mPath.isBlank()) "请上传图片".showToast()
                else data?.let {
                    viewModel.template = it[mCurrentPosition].template
                    // A blank activity id sends the two-parameter request (code, template).
                    // Otherwise it sends the three-parameter request, which adds the activity id
                    // first.
                    if (viewModel.activityId.isBlank()) {
                        loadTemplateWithQrCode(viewModel.template)
                    } else {
                        loadReferralTemplateWithQrCode(viewModel.template)
                    }
                }
            }
        }
        observe()
    }

    private fun loadTemplateWithQrCode(template: String) {
        startLoading()
        viewModel.getTemplateWithQrCode(TwoParamRequest(code, template))
    }

    private fun loadReferralTemplateWithQrCode(template: String) {
        startLoading()
        viewModel.getReferralTemplateWithQrCode(ThreeParamRequest(viewModel.activityId, code, template))
    }

    private fun observe() {
        // The observer is attached only when none exists yet, so one result is not handled twice.
        if (!viewModel.templateWithQrCode.hasObservers()) {
            viewModel.templateWithQrCode.observe(this) { result ->
                val model = result.getOrNull()
                if (model == null) {
                    loadFinished()
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                    return@observe
                }
                // Takes the text after the first comma as the base64 payload. For example,
                // "data:image/png;base64,AAAA" gives "AAAA".
                val base64 = model.data as String
                val iconImg = Base64.decode(base64.split(",")[1], Base64.DEFAULT)//解码base64
                // Glide decodes the bytes asynchronously. Saving starts only once the drawable is
                // set, so the QR poster is in the view when saveImage draws it.
                Glide.with(this).load(iconImg).into(object :
                    CustomTarget<Drawable?>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable?>?,
                    ) {
                        binding.inviteRewardShareImage1.setImageDrawable(resource)
                        saveImage()
                    }

                    // On a decode failure the loading state ends, and nothing is saved or opened.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        loadFinished()
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                })
            }
        }
        // Same flow as above for the referral request, used when an activity id is present. It
        // also writes into inviteRewardShareImage1 and then saves.
        if (!viewModel.referralTemplateWithQrCode.hasObservers()) {
            viewModel.referralTemplateWithQrCode.observe(this) { result ->
                val model = result.getOrNull()
                if (model == null) {
                    loadFinished()
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                    return@observe
                }
                val base64 = model.data as String
                val iconImg = Base64.decode(base64.split(",")[1], Base64.DEFAULT)//解码base64
                Glide.with(this).load(iconImg).into(object :
                    CustomTarget<Drawable?>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable?>?,
                    ) {
                        binding.inviteRewardShareImage1.setImageDrawable(resource)
                        saveImage()
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        loadFinished()
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                })
            }
        }
    }

    private fun showPhotoDialog() {
        // Only the first picked item is used. A null result leaves mPath and the photo unchanged.
        InviteTakePhotoDialog(object : InviteTakePhotoDialog.TakePhotoDialogClickListener {
            override fun onTakePhotoDialogClickListener(result: MutableList<LocalMedia>?) {
                result?.get(0)?.apply {
                    mPath = path
                    binding.inviteRewardPhoto.load(path)
                    // Choosing a new photo can bring the teaching group back, unless it was
                    // dismissed before.
                    if (!Tool.getInviteTeaching()) binding.inviteTeachingGroup.visible()
                }
            }
        }).showDialog(this)
    }

    /**
     * Runs in lifecycleScope, so it stops if the activity is destroyed before the write finishes.
     * The caller must already have set the poster drawable and viewModel.template.
     */
    fun saveImage() {
        lifecycleScope.launch {
            // The current time in milliseconds names the file, so each save writes a new file
            // instead of overwriting an older one.
            val path = File(FileUtil.IMAGE_PATH, "${System.currentTimeMillis()}.jpg")
            with(binding.inviteRewardShareImage1) {
                // The bitmap takes inviteRewardShareImage1's size. The photo is drawn first
                // and the poster on top, so the poster covers the photo wherever the two
                // overlap. The views are drawn on the main thread; only the file is written on IO.
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                // The white fill shows wherever neither view paints, because JPEG has no
                // transparency.
                val canvas = Canvas(bitmap).apply { drawColor(Color.WHITE) }
                binding.inviteRewardPhoto.draw(canvas)
                draw(canvas)
                withContext(Dispatchers.IO) {
                    // The file and its folders are created before the stream opens. Quality 100
                    // keeps the least JPEG loss.
                    FileUtil.createOrExistsFile(path)
                    FileOutputStream(path).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                    logD("============图片保存成功=============")
                }
            }
            // Back on the main thread after the IO block. The loading state ends, and the share
            // screen gets the saved file's absolute path along with the template and activity id.
            loadFinished()
            InviteRewardShareActivity.start(this@InviteRewardCustomShareActivity,
                template = viewModel.template,
                path = path.absolutePath, activityId = viewModel.activityId)
        }
    }

    /**
     * Intent extra keys. start writes them, and onCreate reads them back by the same names.
     */
    companion object {
        const val EXTRA_CODE = "code"
        const val EXTRA_PATH = "path"
        const val EXTRA_ID = "id"
        const val EXTRA_LIST = "list"
        const val EXTRA_ACTIVITY_ID = "activityId"
        fun start(
            context: Context,
            code: String,
            path: String,
            id: String,
            list: ArrayList<InviterRewardTemplatesModel.CustomPoster>,
            activityId: String = "",
        ) {
            Intent(context, InviteRewardCustomShareActivity::class.java).apply {
                putExtra(EXTRA_CODE, code)
                putExtra(EXTRA_PATH, path)
                putExtra(EXTRA_ID, id)
                putParcelableArrayListExtra(EXTRA_LIST, list)
                putExtra(EXTRA_ACTIVITY_ID, activityId)
                // NEW_TASK lets start be called with a Context that is not an activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(this)
            }
        }
    }
}
