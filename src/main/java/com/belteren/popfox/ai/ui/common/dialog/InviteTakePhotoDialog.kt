/*
 * Offers a bottom sheet with three actions: take a photo, pick one image from the gallery, or
 * cancel. The listener is passed in the constructor and receives the media list produced by either
 * picker. Each picker button first requests its permission. Only once that is granted does it
 * dismiss the sheet and start PictureSelector from this fragment. pictureCropParameterStyle is
 * built in onViewCreated and read by both picker builders, so they may run only after the view
 * exists, which the click handlers ensure.
 */
package com.belteren.popfox.ai.ui.common.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.style.PictureCropParameterStyle
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.FragmentTakePhotoDialogBinding
import com.belteren.popfox.ai.extension.requestCameraStatePermission
import com.belteren.popfox.ai.extension.requestWriteExternalStoragePermission
import com.belteren.popfox.ai.extension.setOnClickListener
import com.belteren.popfox.ai.ui.common.callback.GlideEngine

/**
 * 拍照和相册选择
 */
class InviteTakePhotoDialog(private val takePhotoDialogClickListener: TakePhotoDialogClickListener? = null) :
    BottomSheetDialogFragment() {

    /* 视图绑定器 */
    private var _binding: FragmentTakePhotoDialogBinding? = null

    /* 视图实例 */
    private val binding get() = _binding!!

    /**
     * Built in onViewCreated; both pickers read it, so calling either before that throws.
     */
    private lateinit var pictureCropParameterStyle: PictureCropParameterStyle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the BottomSheetDialog theme before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTakePhotoDialogBinding.inflate(inflater, container, false)
        // Hides the system bars while the sheet is shown.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet the framework recreated has lost its caller's listener, so it closes itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        pictureCropParameterStyle = PictureCropParameterStyle(
            Color.parseColor("#000000"),
            Color.parseColor("#000000"),
            Color.parseColor("#000000"),
            Color.parseColor("#FFFFFF"), false
        )
        binding.apply {
            // 设置点击事件
            setOnClickListener(takePhotoCamera, takePhotoPick, takePhotoCancel) {
                when (this) {
                    // The sheet is dismissed only inside the grant callback, so a denied
                    // permission leaves it open.
                    takePhotoCamera -> requestCameraStatePermission(requireActivity()) {
                        dismissAllowingStateLoss()
                        takeCamera()
                    }

                    takePhotoPick -> requestWriteExternalStoragePermission(requireActivity()) {
                        dismissAllowingStateLoss()
                        takePhoto()
                    }

                    // Cancel needs no permission and just closes the sheet.
                    takePhotoCancel -> dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * 相机图片选择
     */
    private fun takeCamera() {
        // Opens the camera for images only, with compression, cropping and rotation turned off,
        // and with the same crop style and Glide engine as the gallery picker.
        PictureSelector.create(this)
            .openCamera(PictureMimeType.ofImage())
            .isCompress(false) //是否压缩
            .setPictureCropStyle(pictureCropParameterStyle)
            .imageEngine(GlideEngine.createGlideEngine())
            .isEnableCrop(false)
            .setCircleDimmedBorderColor(Color.parseColor("#55000000")) //圆形裁剪框边框的颜色。
            .setCropDimmedColor(Color.parseColor("#55000000")) //裁剪框外的背景颜色。
            .rotateEnabled(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // Passes the result on unchanged, even when it is null. Nothing is reported if the
                // sheet was built without a listener.
                override fun onResult(result: MutableList<LocalMedia>?) {
                    takePhotoDialogClickListener?.onTakePhotoDialogClickListener(result)
                }

                // Cancelling does not notify the listener, so callers get no callback at all in
                // that case.
                override fun onCancel() {
                    // 取消
                }
            })
    }

    /**
     * 相册图片选择
     */
    private fun takePhoto() {
        // Gallery limited to images, with no camera tile and single selection;
        // isSingleDirectReturn makes one tap return the chosen image.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .isCompress(false) //是否压缩
            .isCamera(false) //是否显示拍照按钮
            .setPictureCropStyle(pictureCropParameterStyle)
            .selectionMode(PictureConfig.SINGLE) //单选
            .isSingleDirectReturn(true)
            .imageEngine(GlideEngine.createGlideEngine())
            .isEnableCrop(false)
            .setCircleDimmedBorderColor(Color.parseColor("#55000000")) //圆形裁剪框边框的颜色。
            .setCropDimmedColor(Color.parseColor("#55000000")) //裁剪框外的背景颜色。
            .rotateEnabled(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // Same forwarding as the camera path: the possibly null list goes straight to the
                // listener.
                override fun onResult(result: MutableList<LocalMedia>?) {
                    takePhotoDialogClickListener?.onTakePhotoDialogClickListener(result)
                }

                override fun onCancel() {
                    // 取消
                }
            })
    }

    /**
     * View销毁
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference; binding throws from here until a new view is inflated.
        _binding = null
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // commitAllowingStateLoss lets the sheet be added even after the activity has saved its
        // state, but that add can be lost on restore.
        val ft: FragmentTransaction = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    /**
     * @param activity 上下文
     */
    fun showDialog(activity: AppCompatActivity) {
        // Adds this instance under the take_photo_dialog tag; the listener comes from the
        // constructor, not from this call.
        show(activity.supportFragmentManager, "take_photo_dialog")
    }


    /**
     * 回调
     */
    interface TakePhotoDialogClickListener {
        /**
         * result is the list the picker returned and may be null.
         */
        fun onTakePhotoDialogClickListener(result: MutableList<LocalMedia>?)
    }
}
