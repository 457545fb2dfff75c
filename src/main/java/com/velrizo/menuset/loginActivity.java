/*
 * Runs the login screen, which reads an account and password, derives an MD5 credentials hash and
 * calls UserApi.login with the app session and a LoginCallback. The register, forgot-password and
 * back controls leave for other screens or close this one. A connectivity receiver is registered
 * in onCreate and unregistered in onDestroy. The logo switches between vertical and horizontal
 * layouts whenever InputMethodLayout reports a shown or hidden state through onSizeChanged.
 */
package com.velrizo.menuset;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrizo.api.UserApi;
import com.velrizo.appointment.BaseActivity;
import com.velrizo.appointment.R;
import com.velrizo.httputil.ApplicationController;
import com.velrizo.httputil.NameCodec;
import com.velrizo.httputil.UserPrefs;
import com.velrizo.menuview.InputMethodLayout;
import com.velrizo.menuview.OnSizeChangedListener;
import com.velrizo.receiver.networkChangReceiver;
import com.velrizo.util.ActivityStack;

/**
 * Activity that displays the login screen.
 *
 */
public class loginActivity extends BaseActivity implements View.OnClickListener,OnSizeChangedListener{
  private Context context;
  private Button loginButton;
  private EditText accountInput;
  private EditText passwordInput;
  private ImageView backButton;
  private TextView titleView;
  private UserPrefs session;
  private RelativeLayout horizontalLogoLayout;
  private LinearLayout verticalLogoLayout;
  private InputMethodLayout inputLayout;
  private networkChangReceiver networkReceiver;
  private IntentFilter networkFilter;
  
  private TextView forgetPasswordView;
  private TextView registerView;
  
  /**
   * It must run after setContentView, since every view is looked up in R.layout.login. This
   * activity is the single click handler for all four controls and the size listener.
   */
  private void initViews(){
	  inputLayout=(InputMethodLayout)findViewById(R.id.loginpage);
	  inputLayout.setOnSizeChangedListener(this);
	  horizontalLogoLayout=(RelativeLayout)findViewById(R.id.login_logo_layout_h);
	  verticalLogoLayout=(LinearLayout)findViewById(R.id.login_logo_layout_v);
	  titleView = (TextView)findViewById(R.id.titletext);
	  titleView.setText("用户登录");
	  backButton = (ImageView)findViewById(R.id.titleback);
	  ApplicationController application=ApplicationController.getInstance();
	  // This shared session object is later handed to UserApi.login.
	  session = application.getUserPrefs();
	  loginButton=(Button)findViewById(R.id.loginin);
	  registerView=(TextView)findViewById(R.id.registerview);
	  accountInput=(EditText)findViewById(R.id.accounts);
	  passwordInput=(EditText)findViewById(R.id.password);

	  forgetPasswordView=(TextView)findViewById(R.id.forgetview);
	  forgetPasswordView.setOnClickListener(this);
	  
	  loginButton.setOnClickListener(this);
	  registerView.setOnClickListener(this);
	  backButton.setOnClickListener(this);
  }
  
	@Override
	public void onSizeChanged(Boolean shown, int w, int h) {
		// When shown, a top padding of -10 pulls the content up and the compact horizontal logo
		// replaces the vertical one. Hidden restores zero padding and the vertical logo.
		if(shown)
		{
			inputLayout.setPadding(0, -10, 0, 0);
			verticalLogoLayout.setVisibility(View.GONE);
			horizontalLogoLayout.setVisibility(View.VISIBLE);
		}
		else
		{
			inputLayout.setPadding(0, 0, 0, 0);
			verticalLogoLayout.setVisibility(View.VISIBLE);
			horizontalLogoLayout.setVisibility(View.GONE);
		}
	}
  
  @Override
  public void onClick(View v){
	  switch(v.getId()){
	  case R.id.loginin:
		  String account=accountInput.getText().toString();
		  String password=passwordInput.getText().toString();
		  // The digests are computed before the empty checks, so they run even for empty input.
		  // credentialsHash is the MD5 of accountHash, then "*###*", then passwordHash, joined as
		  // strings.
		  String accountHash=NameCodec.digest("MD5", account);
		  String passwordHash=NameCodec.digest("MD5", password);
		  String credentialsHash=NameCodec.digest("MD5",accountHash+"*###*"+passwordHash);
		  // The account is checked first, so an empty account and an empty password yield only the
		  // account message.
		  if(account.length()==0){
			  showErrorToast("用户名不能为空");
		  }
		  else if(password.length()==0){
			  showErrorToast("密码不能为空");
		  }else{
			  showProgress();
			  // The account is sent as plain text, but the password only as part of
			  // credentialsHash. The result arrives through a LoginCallback that is given this
			  // activity.
			  UserApi.login(account, credentialsHash, session, new LoginCallback(this));
		  }
		  break;
	  case R.id.registerview:
		  // Finishing here removes login from the back stack, so leaving registration does not
		  // return to this screen.
		  startActivity(new Intent(context,RegisterPhoneActivity.class));
		  finish();
		  break;
	  case R.id.forgetview:
		  // This goes to GetPhoneCode, and login is finished the same way as on the register path.
		  startActivity(new Intent(context,GetPhoneCode.class));
		  finish();
		  break;
	  case R.id.titleback:
		  finish();
		  break;
	  default:
		  break;
	  }
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.login);
    ActivityStack.addActivity(this);

    // The filter only passes connectivity-change broadcasts to the receiver.
    networkFilter = new IntentFilter(); 
	networkFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
	networkReceiver = new networkChangReceiver();
	registerReceiver(networkReceiver, networkFilter); 
	   
    // context is assigned before initViews wires the listeners, because the register and
    // forgot-password clicks build their Intents from it.
    context=this;
    initViews();
    
  }
  
@Override
protected void onDestroy() {
	super.onDestroy();
	// This pairs with registerReceiver in onCreate so the receiver is not left registered after
	// the activity is destroyed.
	unregisterReceiver(networkReceiver);
}
}
