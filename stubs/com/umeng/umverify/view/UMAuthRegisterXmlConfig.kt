// Stand-in for UMVerify's custom layout config (one-click login service, not served).
package com.umeng.umverify.view

class UMAuthRegisterXmlConfig private constructor(val layoutId: Int, val delegate: UMAbstractPnsViewDelegate?) {
    class Builder {
        private var layoutId = 0
        private var delegate: UMAbstractPnsViewDelegate? = null

        fun setLayout(layoutId: Int, delegate: UMAbstractPnsViewDelegate?): Builder = apply {
            this.layoutId = layoutId
            this.delegate = delegate
        }

        fun build(): UMAuthRegisterXmlConfig = UMAuthRegisterXmlConfig(layoutId, delegate)
    }
}
