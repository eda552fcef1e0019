/*
 * Runs one screen that either signs in with a mobile number and password or registers a new
 * account. The launch intent's type extra picks which panel is shown. Button clicks validate the
 * fields into member variables and then hand an Account to LoginViewModel. Every outcome comes
 * back through the view model's state LiveData, and the observer in initView turns it into
 * progress toggling, toasts, the SMS countdown or a RESULT_LOGIN finish. Registration takes two
 * steps: the number and a six-character code come first, then a slide animation swaps to a panel
 * for nickname and passwords, whose button sends the request.
 */
package com.raldabex.ark.hub.ui.login

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.OvershootInterpolator
import android.widget.Toast
import androidx.activity.viewModels
import com.quarivik.core.util.checkNetworkAvailable
import com.quarivik.core.util.showToast
import com.quarivik.model.model.Login
import com.raldabex.ark.hub.R
import com.raldabex.ark.hub.databinding.ActivityLoginBinding
import com.raldabex.ark.hub.ui.user.ImageSelectedController
import com.raldabex.ark.hub.ui.util.TextStringUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.quarivik.core.view.base.BaseActivity

/**
 * Values of the INTENT_TYPE extra read in initView; when the extra is missing the screen treats it
 * as LOGIN.
 */
const val LOGIN = 1002
const val REGISTER = 1001
const val INTENT_TYPE = "type"

@AndroidEntryPoint
class LoginActivity : BaseActivity(), View.OnClickListener, TextWatcher {

    private val viewModel by viewModels<LoginViewModel>()
    private lateinit var binding: ActivityLoginBinding

    /**
     * Holds the number from the last passed validation (judge, judgeRegister or the get-code
     * click); login, register and checkOperator read it from here, not from the fields.
     */
    private var mUserMobile: String = ""
    private var mPassWord: String = ""
    private var mRePassWord: String = ""
    private var imgController: ImageSelectedController? = null

    /**
     * Set from LoginSuccess just before the activity finishes.
     */
    private var login: Login? = null
    private var mNickname: String = ""
    /**
     * Starts true, is flipped only by updateState and is passed unchanged as Account.isLogin.
     */
    private var mIsLogin: Boolean = true
    private var mLoginOrRegister = LOGIN
    /**
     * Code captured by judgeRegister and sent later with the registration request.
     */
    private var mCode: String = ""

    /**
     * Code delivered in SmsSuccess, which is also written into the code field.
     */
    private var mAutoCode: String = ""

    companion object {
        /**
         * The caller started with REQUEST_LOGIN receives RESULT_LOGIN only after a LoginSuccess
         * state.
         */
        const val REQUEST_LOGIN: Int = 10020
        const val RESULT_LOGIN: Int = 10021

        /**
         * Casts the context to Activity, so it must be called from an Activity or the cast throws;
         * type should be LOGIN or REGISTER.
         */
        fun actionStart(context: Context, type: Int) {
            var intent = Intent(context, LoginActivity::class.java)
            intent.putExtra(INTENT_TYPE, type)
            (context as Activity).startActivityForResult(intent, REQUEST_LOGIN)
        }
    }

    // 60-second countdown on the "get code" button, then it becomes clickable again
    fun startJob() {
        CoroutineScope(Dispatchers.Main).launch {
            // Each pass waits one second and then decrements, so the label counts 59 down to 0
            // before the final block restores the clickable blue button.
            var i = 60
            while (i != 0) {
                binding.registerGetCode.setClickable(false)
                delay(1000)
                binding.registerGetCode.setTextColor(getColor(R.color.color_ff9CA3AF))
                i--
                binding.registerGetCode.setText(getString(R.string.get_code_count, i))
            }
            binding.registerGetCode.setClickable(true)
            binding.registerGetCode.setTextColor(getColor(R.color.color_ff177CE7))
            binding.registerGetCode.setText(getString(R.string.get_code))
        }
    }

    override fun getLayoutView(): View {
        binding = ActivityLoginBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.loginButton.setOnClickListener(this)
        // Any value other than LOGIN or REGISTER calls neither init method, so both panels stay as
        // the layout defines them.
        mLoginOrRegister = intent.getIntExtra(INTENT_TYPE, LOGIN)

        if (mLoginOrRegister == LOGIN) initLogin() else if(mLoginOrRegister == REGISTER) initRegister()

        // Every request result arrives here; Logging and Registering hide the input block through
        // toProgressVisible(true).
        viewModel.state.observe(this){
            when(it){
                Logging -> {
                    toProgressVisible(true)
                }
                is LoginSuccess -> {
                    login = it.login
                    loadFinished()
                    toProgressVisible(false)
                    // The result code is set before finish() so the caller can tell a completed
                    // login apart.
                    setResult(RESULT_LOGIN)
                    finish()
                }
                is LoginError -> {
                    showToast(application,it.msg)
                    loadFinished()
                    toProgressVisible(false)
                }
                is OperatorSuccess -> {

                }

                is SmsError -> {
                    // The countdown only starts on SmsSuccess, so after a failure the button goes
                    // straight back to its enabled blue state.
                    binding.registerGetCode.setClickable(true)
                    binding.registerGetCode.setTextColor(getColor(R.color.color_ff177CE7))
                    binding.registerGetCode.setText(getString(R.string.get_code))
                    Toast.makeText(this,it.msg,Toast.LENGTH_SHORT).show()
                }
                Registering -> {
                    toProgressVisible(true)
                }
                is RegisterError -> {
                    showToast(this,it.msg)
                    loadFinished()
                }
                is SmsSuccess -> {
                    Toast.makeText(this,"正在获取验证码请稍后",Toast.LENGTH_LONG).show()
                    // Locks the get-code button for 60 seconds, stores and fills in the delivered
                    // code, and asks for the operator of the number saved when the button was
                    // tapped.
                    startJob()
                    mAutoCode = it.code
                    viewModel.checkOperator(mUserMobile)
                    binding.registerCodeEdit.setText(mAutoCode)
                }
            }
        }
        // Bound to the logo view; selectedImg is reached through the avatar icon that goUserinfo
        // makes clickable.
        imgController = ImageSelectedController(this, binding.loginLogo)
    }

    fun initRegister() {
        binding.registerLayout.visibility = View.VISIBLE
        binding.loginLayout.visibility = View.GONE
        binding.loginTitle.setText(getString(R.string.register))
        // The get-code label starts grey and turns blue only while the number field holds a number
        // accepted by isValidPhoneNumber.
        binding.registerGetCode.setTextColor(getColor(R.color.color_ff9CA3AF))

        binding.registerUserNumberEdit.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                val result = TextStringUtils.isValidPhoneNumber(p0.toString())
                if (result) {
                    binding.registerGetCode.setTextColor(getColor(R.color.color_ff177CE7))
                } else {
                    binding.registerGetCode.setTextColor(getColor(R.color.color_ff9CA3AF))
                }
            }
        })

        // An invalid number is ignored with no message; a valid one is stored in mUserMobile
        // before sendSms so later steps reuse it.
        binding.registerGetCode.setOnClickListener{
            val result = TextStringUtils.isValidPhoneNumber(binding.registerUserNumberEdit.text.toString())
            if (result) {
                mUserMobile = binding.registerUserNumberEdit.text.toString()
                viewModel.sendSms(mUserMobile)
            }
        }

        binding.registerButton.setOnClickListener {
            // Needs exactly six code characters; judgeRegister then re-reads both fields and
            // checks the network before the panel switch.
            if (binding.registerCodeEdit.text.length == 6) {
                if (judgeRegister()) {
                    goUserinfo()
                }
            }
        }
    }

    /**
     * Slides the number and code panel out. When that ends, the panel is removed, and 100 ms later
     * the info panel slides in with the avatar icon enabled, the title hidden and the logo reset
     * to the default avatar.
     */
    fun goUserinfo() {
        var animation = AnimationUtils.loadAnimation(this, R.anim.slide_out_left)
        var slideIn = AnimationUtils.loadAnimation(this, R.anim.slide_in_left)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
            }

            override fun onAnimationEnd(p0: Animation?) {
                binding.registerInfoLayout.visibility = View.INVISIBLE
                Handler().postDelayed({
                    binding.registerInfoLayout.visibility = View.VISIBLE
                    binding.registerInfoLayout.startAnimation(slideIn)
                    binding.loginLogoIcon.visibility = View.VISIBLE
                    binding.loginLogoIcon.setOnClickListener(this@LoginActivity)
                    binding.loginTitle.visibility = View.GONE
                    binding.loginLogo.setImageResource(R.drawable.def_avatar)
                }, 100)
                // Runs at once, before the delayed block, so for those 100 ms neither panel is
                // visible.
                binding.registerLayout.visibility = View.GONE
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }

        })
        slideIn.setAnimationListener(object :Animation.AnimationListener{
            override fun onAnimationStart(p0: Animation?) {

            }

            override fun onAnimationEnd(p0: Animation?) {
                binding.registerInfoLayout.visibility = View.VISIBLE
            }

            override fun onAnimationRepeat(p0: Animation?) {

            }
        })
        binding.registerLayout.startAnimation(animation)
        // Routes the final submit through onClick to register().
        binding.registerInfoButton.setOnClickListener (this)
    }

    fun initLogin() {
        binding.registerLayout.visibility = View.GONE
        binding.loginLayout.visibility = View.VISIBLE
        binding.loginTitle.setText(getString(R.string.login))
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Branches compare view ids, so only the three views registered with this listener
            // reach a branch.
            binding.loginButton.id -> {
                login()
            }
            binding.registerInfoButton.id -> {
               register()
            }

            binding.loginLogoIcon.id -> {
                imgController?.selectedImg()
            }
        }
    }

    private fun login() {
        if (!judge()) return
        startLoading()
        // Only mobile, password and the flag are filled; the other Account fields keep their empty
        // defaults.
        viewModel.toLogin(Account(mUserMobile, mPassWord, mIsLogin))
    }

    private fun register() {
        if (!judgeUserinfo()) return
        startLoading()
        // Combines values captured in two steps: mobile and code from judgeRegister, nickname and
        // password from judgeUserinfo, plus a fixed avatar address.
        viewModel.toRegister(
            Account(
                mUserMobile, mPassWord, mIsLogin, mNickname,
                mCode,
                "https://img1.baidu.com/it/u=3598104138,3632108415&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=800"
            )
        )
    }

    private fun updateState() {

        // The label follows the value before the flip: while mIsLogin is true it shows the
        // register-account text, and then mIsLogin becomes false.
        binding.loginButton.text =
            if (mIsLogin) getString(R.string.register_account) else getString(R.string.login)
        mIsLogin = !mIsLogin
    }

    /**
     * Turns the view edge-on over 700 ms, switches the mode at the midpoint through updateState,
     * then turns it back from the other side with an overshoot. Both angles are chosen before the
     * flip; with mIsLogin true it goes 0 to 90 degrees, then -90 to 0.
     */
    private fun flipAnimatorXViewShow(view: View) {
        var toTranslate: ObjectAnimator =
            ObjectAnimator.ofFloat(view, "rotationY", 0f, if (mIsLogin) 90f else -90f)
        var showTranslate: ObjectAnimator =
            ObjectAnimator.ofFloat(view, "rotationY", if (mIsLogin) -90f else 90f, 0f)
        showTranslate.interpolator = OvershootInterpolator(2.0f)
        toTranslate.setDuration(700).start()


        toTranslate.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
            }

            override fun onAnimationEnd(p0: Animator) {
                showTranslate.setDuration(700).start()
                updateState()
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }

        })
    }

    private fun judge(): Boolean {
        mUserMobile = binding.loginUserNumberEdit.text.toString()
        mPassWord = binding.loginPasswordEdit.text.toString()

        // An empty number or one under six characters marks the number field; a short password
        // returns false without marking any field.
        if (TextUtils.isEmpty(mUserMobile) || mUserMobile.length < 6) {
            binding.loginUserNumberEdit.error = getString(R.string.enter_name_format)
            return false
        }
        if (TextUtils.isEmpty(mPassWord) || mPassWord.length < 6) {
            return false
        }
        if (!checkNetworkAvailable(this)) {
            showToast(this, getString(R.string.no_network))
            return false
        }
        return true
    }

    private fun judgeRegister(): Boolean {
        mUserMobile = binding.registerUserNumberEdit.text.toString()
        mCode = binding.registerCodeEdit.text.toString()
        // Same six-character floor as judge, but a short or empty code marks the code field with
        // the hint text.
        if (TextUtils.isEmpty(mUserMobile) || mUserMobile.length < 6) {
            binding.registerUserNumberEdit.error = getString(R.string.enter_name_format)
            return false
        }
        if (TextUtils.isEmpty(mCode) || mCode.length < 6) {
            binding.registerCodeEdit.error = getString(R.string.get_code_hint)
            return false
        }
        if (!checkNetworkAvailable(this)) {
            showToast(this, getString(R.string.no_network))
            return false
        }
        return true
    }

    private fun judgeUserinfo(): Boolean {
        mNickname = binding.registerUserNameEdit.text.toString()
        mPassWord = binding.registerPasswordEdit.text.toString()
        mRePassWord = binding.registerPasswordVerifyEdit.text.toString()

        // Checks run in order: empty fields (each empty one is marked), then length under six,
        // then mismatch, then network. A short verify password is reported on the first password
        // field.
        if (TextUtils.isEmpty(mPassWord) || TextUtils.isEmpty(mRePassWord)) {
            if (TextUtils.isEmpty(mPassWord))
                binding.registerPasswordEdit.error = getString(R.string.enter_password)

            if (TextUtils.isEmpty(mRePassWord))
                binding.registerPasswordVerifyEdit.error = getString(R.string.enter_password)
            return false
        }
        if (mPassWord.length < 6 || mRePassWord.length < 6) {
            binding.registerPasswordEdit.error = getString(R.string.enter_password_minimum)
            return false
        }
        if (mPassWord != mRePassWord) {
            binding.registerPasswordVerifyEdit.error =
                getString(R.string.enter_password_inconformity)
            return false
        }
        if (!checkNetworkAvailable(this)){
            showToast(this, getString(R.string.no_network))
            return false
        }
        return true
    }


    /**
     * Hides the whole input block while a request is pending, and shows it again when passed
     * false.
     */
    private fun toProgressVisible(visible: Boolean) {
        binding.loginInputElements.visibility = if (visible) View.GONE else View.VISIBLE
    }


    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun afterTextChanged(p0: Editable?) {

    }
}
