package com.talteza.base.data

/**
 * Flags are Int, not Boolean. isOfferAccount and isComplete are true only when the value is
 * exactly 1.
 */
class CheckStatusData {
    // 激活状态
    var activationStatus: Int =  0
    // 激活提示
    var activationMsg: String = ""
    // 登录用户名
    var loginUsername: String = ""
    // 是否在线订货用户 1:是
    var isofferAccount: Int =  0
    // 游戏账号
    var account: String = ""
    // 游戏密码
    var password: String = ""
    // 邮箱
    var email: String = ""
    // 邮箱验证码
    var emailCode: String = ""
    // 完成标识
    var isFinish: Int =  0

    // 是否在线订货
    fun isOfferAccount() = isofferAccount == 1

    // 是否完成
    fun isComplete() = isFinish == 1
}
