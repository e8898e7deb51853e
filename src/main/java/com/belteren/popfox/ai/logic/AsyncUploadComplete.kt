package com.belteren.popfox.ai.logic

/**
 * 通知服务器上传完成
 *
 * @param repository 数据仓库
 * @param id ID
 * @param fileId 文件ID
 */
suspend fun asyncUploadCompleteWork(
    repository: Repository,
    id: String,
    fileId: String
) {
    // The network response is discarded and never returned to the caller.
    repository.popfoxNetwork.asyncUploadComplete(id = id, fileId = fileId)
}
