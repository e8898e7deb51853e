/*
 * Offers a bottom sheet whose three buttons open the camera, open the gallery or just close the
 * sheet. Any images taken or picked go to the listener passed into the constructor. onViewCreated
 * stores the host activity and the crop style; each button then dismisses the sheet and, for
 * camera or gallery, requests a permission before calling takeCamera or takePhoto. Both picker
 * methods build a PictureSelector request with compression and circular cropping, and deliver the
 * result list through takePhotoDialogClickListener. A cancelled pick calls nothing, and a sheet
 * rebuilt from saved state dismisses itself before any setup.
 */
package com.belteren.popfox.ai.ui.common.dialog

import android.graphics.Color.parseColor
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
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
 * @description: 拍照或从相册选择图片的对话框
 */
class TakePhotoDialog(private val takePhotoDialogClickListener: TakePhotoDialogClickListener = TakePhotoDialogClickListener {}) :
    BottomSheetDialogFragment() {


    private var _binding: FragmentTakePhotoDialogBinding? = null
    private val binding get() = _binding!!
    // lateinit and set only in onViewCreated, so takeCamera and takePhoto must not run before that
    // setup has happened.
    private lateinit var pictureCropParameterStyle: PictureCropParameterStyle

    /**
     * Host activity, kept so the picker can still be opened after this dialog is dismissed.
     */
    private lateinit var hostActivity: FragmentActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to be called before the dialog is created, which is why it sits in onCreate
        // and not in the view callbacks.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTakePhotoDialogBinding.inflate(inflater, container, false)
        ImmersionBar.with(this).apply {
            hideBar(BarHide.FLAG_HIDE_BAR)
            init()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet the framework recreated has lost its caller's listener, so it closes itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        // Assigned before the click handlers are wired, so both picker methods can rely on it
        // being initialised.
        hostActivity = requireActivity()
        // Built once per view and shared by both picker requests, so camera and gallery crops use
        // the same style.
        pictureCropParameterStyle =
            PictureCropParameterStyle(
                parseColor("#000000"),
                parseColor("#000000"),
                parseColor("#000000"),
                parseColor("#FFFFFF"),
                false
            )

        //统一设置三个按钮的点击事件，点击后先关闭对话框
        setOnClickListener(binding.takePhotoCamera, binding.takePhotoPick, binding.takePhotoCancel)
        {
            dismissAllowingStateLoss()
            // Compares the lambda's receiver with each button; a tap on takePhotoCancel matches
            // neither branch, so only the dismiss above runs.
            when (this) {
                binding.takePhotoCamera -> {
                    dismissAllowingStateLoss()
                    // takeCamera runs only from the callback given to
                    // requestCameraStatePermission, never directly on the tap.
                    requestCameraStatePermission(requireActivity()) {
                        takeCamera()
                    }
                }
                // The gallery likewise opens only from the callback given to
                // requestWriteExternalStoragePermission.
                binding.takePhotoPick -> requestWriteExternalStoragePermission(requireActivity()) {
                    takePhoto()
                }
            }
        }

    }

    /**
     * 打开相机
     */
    private fun takeCamera() {
        // Results come back through the listener object given to forResult, so this class needs no
        // onActivityResult handling.
        PictureSelector.create(hostActivity)
            .openCamera(PictureMimeType.ofImage())
            .isCompress(true)//是否启用压缩
            .setPictureCropStyle(pictureCropParameterStyle)//裁剪的样式
            .imageEngine(GlideEngine.createGlideEngine())
            .isEnableCrop(true)//开启裁剪
            .circleDimmedLayer(true) //圆形裁剪的背景
            .showCropGrid(false)//不显示裁剪的网格线
            .showCropFrame(false)//不显示裁剪框
            .setCircleDimmedBorderColor(parseColor("#55000000")) //圆形裁剪的背景边框颜色
            .setCropDimmedColor(parseColor("#55000000")) //背景的颜色
            .rotateEnabled(false)//裁剪框不可旋转
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // Passes the whole list straight to the constructor's listener; with the default
                // listener the result is dropped.
                override fun onResult(result: MutableList<LocalMedia>) {
                    takePhotoDialogClickListener.onTakePhotoDialogClickListener(result)
                }

                // Leaves the listener uncalled when the user backs out, so callers receive no
                // event for a cancel.
                override fun onCancel() {
                }
            })
    }

    /**
     * 打开相册
     */
    private fun takePhoto() {
        // SINGLE selection with isSingleDirectReturn limits the pick to one image, and
        // isCamera(false) removes the camera entry from the gallery.
        PictureSelector.create(hostActivity)
            .openGallery(PictureMimeType.ofImage())
            .setPictureCropStyle(pictureCropParameterStyle)
            .isCompress(true)//是否启用压缩
            .isCamera(false)
            .selectionMode(PictureConfig.SINGLE)
            .isSingleDirectReturn(true)//在单独使用照片的情况下，点击照片后会返回到上一界面。
            .imageEngine(GlideEngine.createGlideEngine())
            .isEnableCrop(true)//开启裁剪
            .circleDimmedLayer(true) //圆形裁剪的背景
            .showCropGrid(false)//不显示裁剪的网格线
            .showCropFrame(false)//不显示裁剪框
            .setCircleDimmedBorderColor(parseColor("#55000000")) //圆形裁剪的背景边框颜色
            .setCropDimmedColor(parseColor("#55000000")) //背景的颜色
            .rotateEnabled(false)//裁剪框不可旋转
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    takePhotoDialogClickListener.onTakePhotoDialogClickListener(result)
                }

                override fun onCancel() {
                }
            })
    }

    // Being a fun interface lets callers pass a lambda, which is how the constructor default
    // builds a listener that ignores the list.
    fun interface TakePhotoDialogClickListener {

        fun onTakePhotoDialogClickListener(photoList : MutableList<LocalMedia>)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    // The commit allows state loss, so showing the sheet after the activity has saved its state
    // does not throw.
    override fun show(manager: FragmentManager, tag: String?) {
        val transaction = manager.beginTransaction()
        transaction.add(this, tag)
        transaction.commitAllowingStateLoss()
    }

    // The fixed tag "take_photo_dialog" lets the sheet be looked up in the activity's fragment
    // manager.
    fun showDialog(activity: AppCompatActivity) {
        show(activity.supportFragmentManager, "take_photo_dialog")
    }


}
