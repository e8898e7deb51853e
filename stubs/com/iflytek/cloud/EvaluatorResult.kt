// Stand-in for iFlytek's EvaluatorResult (not served): the XML result text of one evaluation.
package com.iflytek.cloud

class EvaluatorResult(val resultString: String)
