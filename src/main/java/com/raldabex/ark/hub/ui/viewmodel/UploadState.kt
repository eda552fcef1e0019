package com.raldabex.ark.hub.ui.viewmodel

// 定义上传状态
sealed class UploadState {

}
