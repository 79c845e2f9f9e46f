package com.talteza.base.data

/**
 * loginStatus and isFinish are Int codes. Only 1 means success or finished, and any other value
 * reads as false.
 */
class UserLoginStatusData {
    // 登录类型
    var loginType: Int =  0
    // 登录用户名
    var loginUsername: String = ""
    // 邮箱验证码标识
    var isemailCode: Int =  0
    // 邮箱验证码
    var emailCode: String = ""
    // 登录状态 1:成功
    var loginStatus: Int =  0
    // 登录提示
    var loginMsg: String = ""
    // 图片
    var img: String = ""
    // 登录完成
    var isFinish: Int =  0

    // 登录成功
    fun isLoginSuccess() = loginStatus == 1

    // 是否完成
    fun isFinish() = isFinish == 1
}
