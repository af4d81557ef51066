/*
 * Bridges a J8SDK-based Unity game to the GALBEVIA SDK. onActivityCreate stores the Unity context,
 * registers one GALBEVIA listener and starts GALBEVIA initialization, and most other bridge
 * methods read that stored context, so it must run first. Login runs from GALBEVIA login to
 * onLoginSuccess, which builds a J8Protocol request, and then to loginListener, which turns the
 * server's token into an OnLoginSuc callback. submitExtraData caches the role id and role info
 * that onExitGame later reports before the process ends. pay and submitExtraData replace null or
 * empty text with a fixed placeholder through orPlaceholder.
 */
package com.ixtemex.yhlm.yn7725;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.galbevia.game.GALBEVIA;
import com.galbevia.game.bean.GALBEVIAPayInfo;
import com.galbevia.game.bean.GALBEVIARoleInfo;
import com.galbevia.game.lib.callback.GALBEVIAListener;

import org.jalvevo.j8sdk.J8Protocol;
import org.jalvevo.j8sdk.J8SDK;
import org.jalvevo.j8sdk.J8UnityContext;
import org.jalvevo.j8sdk.model.J8Token;
import org.jalvevo.j8sdk.model.PayParams;
import org.jalvevo.j8sdk.model.UserExtraData;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter that forwards J8SDK calls and activity lifecycle events to GALBEVIA, and relays its results
 * to Unity through sendCallback.
 */
public class SDK extends J8SDK {
	
	/**
	 * Set in onActivityCreate and read by the bridge calls; it is null until then, so
	 * getJ8UnityContext also returns null before creation.
	 */
	private J8UnityContext context;
	/**
	 * Role id from the last submitExtraData call; onExitGame reports a role exit only when it is
	 * non-null and non-empty.
	 */
	private String roleID;
	/**
	 * Role info built by the last submitExtraData call and passed to roleExit by onExitGame.
	 */
	private GALBEVIARoleInfo info;
	
	@Override
	protected J8UnityContext getJ8UnityContext() {
		return context;
	}
	
	@Override
	public void init() {
	}

	@Override
	public void onActivityCreate(final J8UnityContext context) {
		this.context = context;
		// The listener is registered before initSDK is called below, so it is in place when
		// initialization starts. Pay success, logout, init success and login (after server
		// verification) reach Unity; the fail and cancel cases only log.
		GALBEVIA.getInstance().setYNGameListener(new GALBEVIAListener() {
			@Override
			public void onPaySuccess() {
				Log.e("pay:", "Pay onPaySuccess");
				context.sendCallback("OnPaySuc", null);
			}
			
			@Override
			public void onPayFail() {
				Log.e("pay:", "Pay onPayFail");
			}
			
			@Override
			public void onPayCancel() {
				Log.e("pay:", "Pay onPayCancel");
			}
			
			@Override
			public void onLogoutSuccess() {
				Log.e("Unity", "-----SDK-------onLogoutSuccess----------");
				context.sendCallback("OnLogout", null);
			}
			
			@Override
			public void onLoginSuccess(String msg) {
				try {
					JSONObject json = new JSONObject(msg);
					String userid = json.getString("userid");
					String sessionid = json.getString("sessionid");
					J8Protocol protocol;
					String gameID = context.getGameID();
					String channelID = context.getChannelID();
					
					if (gameID != null && channelID != null) {
						// The protocol id joins the two ids around a literal 000, e.g. gameID "12"
						// and channelID "5" give "120005".
						protocol = new J8Protocol(gameID + "000" + channelID);
					} else {
						Log.e("zzzzzzzzzzzzzzzzzzzzzzzz", "配置gameID或者channelID为空");
						// If either id is missing, a fixed protocol id is used instead.
						protocol = new J8Protocol("10002");
					}
					if (userid != null && sessionid != null) {
						protocol.put("sdkUserId", userid);
						protocol.put("sessionId", sessionid);
					} else {
						Log.e("zzzzzzzzzzzzzzzzzzzzzzzz", "配置userid或者sessionid为空" + msg);
					}
					
					Log.e("zzzzzzzzzzzzzzzzzzzzzzzz", ">>>>" + msg);
					// The verification result is handled by loginListener, which sends OnLoginSuc.
					// If userid or sessionid is absent, getString throws a JSONException, which
					// ends the method here with no callback to Unity.
					executeProtocol(protocol, loginListener);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			
			@Override
			public void onLoginFail() {
				Log.e("Unity", "-----SDK-------onLoginFail----------");
			}
			
			@Override
			public void onLoginCancel() {
				Log.e("Unity", "-----SDK-------onLoginCancel----------");
			}

			@Override
			public void onInitSuccess() {
				Log.e("Unity", "-----SDK初始化成功回调-------onInitSuccess----------1");
				context.sendCallback("OnInitSuc", null);
			}
			
			@Override
			public void onInitFail(String msg) {
				Log.e("Unity", "-----SDK-------onInitFail----------");				
			}
			
			@Override
			public void onExitGame() {
				// If submitExtraData supplied a role id, GALBEVIA is told that role is leaving
				// first. On both paths the activity finishes and the JVM then stops with status 0.
				if(roleID != null && !roleID.equals("")){
					GALBEVIA.getInstance().roleExit(context, info);
					context.finish();
					System.exit(0);
				}else{
					context.finish();
					System.exit(0);
				}
			}

		});
		GALBEVIA.getInstance().initSDK(context);
		Log.e("Unity", "----->>>>onActivityCreate");
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
	}

	@Override
	public void onActivityRestart(J8UnityContext context) {
		// Each lifecycle method forwards to the matching GALBEVIA call, using the context Android
		// passes in.
		GALBEVIA.getInstance().onRestart(context);
		Log.e("Unity", "----->>>>onRestart");
	}

	@Override
	public void onActivityStart(J8UnityContext context) {
		GALBEVIA.getInstance().onStart(context);
		Log.e("Unity", "----->>>>OnStart");
	}


	@Override
	public void onActivityResume(J8UnityContext context) {
		GALBEVIA.getInstance().onResume(context);
		Log.e("Unity", "----->>>>onResume");		
	}


	@Override
	public void onActivityPause(J8UnityContext context) {
		GALBEVIA.getInstance().onPause(context);
		Log.e("Unity", "----->>>>onPause");
	}


	@Override
	public void onActivityStop(J8UnityContext context) {
		GALBEVIA.getInstance().onStop(context);
		Log.e("Unity", "----->>>>onStop");
	}


	@Override
	public void onActivityDestroy(J8UnityContext context) {
		GALBEVIA.getInstance().onDestroy(context);
		Log.e("Unity", "----->>>>onDestroy");
	}

	@Override
	public void onActivityNewIntent(Intent intent) {
		// The intent and configuration callbacks carry no context, so the one stored at creation
		// is used.
		GALBEVIA.getInstance().onNewIntent(intent, context);
		Log.e("Unity", "----->>>>onNewIntent");
	}


	@Override
	public void onActivityConfigurationChanged(Configuration newConfig) {
		GALBEVIA.getInstance().onConfigurationChanged(context, newConfig);
		Log.e("Unity", "----->>>>onConfigurationChanged");
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		GALBEVIA.getInstance().onActivityResult(context, requestCode, resultCode, data);
		Log.e("Unity", "----->>>>onActivityResult");
	}

	@Override
	public void login() {
		// Starts GALBEVIA login; the result comes back through onLoginSuccess, not from this call.
		GALBEVIA.getInstance().login(context);
	}
	
	@Override
	public void loginCustom(String customData) {}
	
	private ProtocolExecutionListener loginListener = new ProtocolExecutionListener() {
		@Override
		public void onFinish(String result) {
			// isSuc is written first and isSwitchAccount is always false. If parseJ8Token or a put
			// throws, the exception is printed and whatever was put so far is still sent, e.g. {}
			// when parsing fails.
			JSONObject info = new JSONObject();
			try {
				J8Token authResult = parseJ8Token(result);
				info.put("isSuc", authResult.isSuc());
				info.put("isSwitchAccount", false);
				
				if (authResult.isSuc()) {
					info.put("userID", authResult.getUserID());
					info.put("sdkUserID", authResult.getSdkUserID());
					info.put("username", authResult.getUsername());
					info.put("sdkUsername", authResult.getSdkUsername());
					info.put("token", authResult.getToken());
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			context.sendCallback("OnLoginSuc", info.toString());
		}
	};
	
	@Override
	public void switchLogin() {
		
	}

	@Override
	public void showAccountCenter() {
		
	}
	
	@Override
	public boolean isSupportAccountCenter() {
		return true;
	}

	@Override
	public void logout() {
		// Logout is done as a GALBEVIA account change; Unity hears OnLogout only through
		// onLogoutSuccess.
		GALBEVIA.getInstance().changeAccount(context);
	}

	@Override
	public boolean isSupportLogout() {
		return true;
	}
	
	@Override
	public void submitExtraData(UserExtraData data) {
		// The +"" turns the id into text that is never empty, so orPlaceholder leaves it as it is.
		String serverId = data.getServerID() +"";
		String serverName = data.getServerName();
		roleID = data.getRoleID();
		String roleName = data.getRoleName();
		String roleLevel = data.getRoleLevel();
		String roleType = data.getRoleType();
		String guild = data.getGuild();
		String vip = data.getVip();
		String moneyNum = data.getMoneyNum()+"";
		long roleCTime = data.getRoleCTime();
		// Integer division gives whole seconds, e.g. 12345 ms becomes 12.
		long rolechangeTime = System.currentTimeMillis()/1000;
		// A new info object replaces the cached one on each call, so onExitGame sees only the
		// latest submission.
		info = new GALBEVIARoleInfo();
		info.serverId = orPlaceholder(serverId);
		info.serverName = orPlaceholder(serverName);
		info.roleId = orPlaceholder(roleID);
		info.roleName = orPlaceholder(roleName);
		Log.e("ZZZZZ", ">>>roleLevel>>>>>" + roleLevel);
		if(roleLevel != null && !roleLevel.equals("")){
			// Null or empty text becomes level 0. A non-numeric level makes parseInt throw
			// NumberFormatException, which is not caught here, so no role event is sent.
			info.roleLevel = Integer.parseInt(roleLevel);
		}else{
			Log.e("zzzzzzzzzzzzzzz", "roleLevel>>>为空");
			info.roleLevel = 0;
		}
		info.roleType = orPlaceholder(roleType);
		info.partyName = orPlaceholder(guild);
		info.vipLevel = orPlaceholder(vip);
		info.balance = orPlaceholder(moneyNum);
		info.roleCTime = roleCTime;
		info.rolechangeTime = rolechangeTime;
		// Only these three data types trigger a GALBEVIA call; any other type only updates roleID
		// and info and is then logged.
		if(data.getDataType().equals("creatRoleInfo")){
			GALBEVIA.getInstance().createRole(context, info);
		}
		if(data.getDataType().equals("postRoleLevel")){
			GALBEVIA.getInstance().levelChange(context, info);
		}
		if(data.getDataType().equals("entryGameView")){
			GALBEVIA.getInstance().enterGame(context, info);
		}
		Log.e("submitExtraData:", "DataType:" + data.getDataType());
	}
	
	@Override
	public void pay(PayParams data) {
		String orderId = data.getOrderID();
		int price = data.getPrice();
		String productId=data.getProductId();
		String productName =data.getProductName();
		String productDesc = data.getProductDesc();
		int roleLevel = data.getRoleLevel();
		String roleId = data.getRoleId();
		String roleName = data.getRoleName();
		String serverId = data.getServerId();
		String serverName = data.getServerName();
		String currencyName = data.getCurrencyName();
		String vip = data.getVip();
		String balance = data.getBalance()+"";
		String guild = data.getGuild();
		String ratio = data.getRatio()+"";
		String extension = data.getExtension();
		
		GALBEVIAPayInfo payInfo = new GALBEVIAPayInfo();
		payInfo.orderId = orPlaceholder(orderId);
		// Price and role level are passed on as numbers unchanged; only the text fields go through
		// orPlaceholder.
		payInfo.amount = price;
		payInfo.productId = orPlaceholder(productId);
		payInfo.productName = orPlaceholder(productName);
		payInfo.productDesc = orPlaceholder(productDesc);
		payInfo.roleLevel = roleLevel;
		payInfo.roleId = orPlaceholder(roleId);
		payInfo.roleName = orPlaceholder(roleName);
		payInfo.serverId = orPlaceholder(serverId);
		payInfo.serverName = orPlaceholder(serverName);
		payInfo.currencyName = orPlaceholder(currencyName);
		payInfo.vipLevel = orPlaceholder(vip);
		payInfo.balance = orPlaceholder(balance);
		payInfo.partyName = orPlaceholder(guild);
		payInfo.ratio = orPlaceholder(ratio);
		Log.e("zzzzzzzzzzzzzzz", "ratio>>>" +ratio);
		payInfo.ext = orPlaceholder(extension);
		// The outcome arrives through the listener, and only onPaySuccess sends a callback
		// (OnPaySuc) to Unity.
		GALBEVIA.getInstance().pay(context, payInfo);
	}
	
	/**
	 * Maps null or empty text to a fixed placeholder and returns any other text as it is, e.g. ""
	 * gives the placeholder and "S1" gives "S1"; whitespace-only text is kept.
	 */
	private String orPlaceholder(String str){
		if(str == null || str.equals("")){
			return "无";
		}
		return str;
	}

	@Override
	public boolean isSupportExit() {
		return true;
	}
	
	@Override
	public void exit() {
		// GALBEVIA handles the exit request; finishing and System.exit happen in onExitGame when
		// it calls back.
		GALBEVIA.getInstance().exitGame(context);
	}
	
	private void showGameExitDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("退出");
		builder.setMessage("是否退出游戏？");
		builder.setCancelable(true);
		builder.setPositiveButton("继续", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
			}
		});
		builder.setNeutralButton("退出游戏", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				context.finish();
				System.exit(0);
			}
		});
		builder.show();
	}

	@Override
	public void onBackPressed() {
		// Back presses are handed to GALBEVIA; nothing else is done here.
		GALBEVIA.getInstance().onBackPressed(context);
	}
}
