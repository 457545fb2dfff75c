package com.velrizo.httputil;

import android.util.Log;

import com.velrizo.api.Area;
import com.velrizo.api.CardApi;
import com.velrizo.api.Department;
import com.velrizo.api.Doctor;
import com.velrizo.api.HospitalInfo;
import com.velrizo.api.ListRequest;
import com.velrizo.api.Reserve;
import com.velrizo.api.Visit;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonParser {
	public static synchronized boolean parseLoginToken(UserPrefs apiPrefs,
			JSONObject response) {
		try {
			if (response.getBoolean("type")) {
				JSONObject data = response.getJSONObject("data");
				String userName = data.getString("mobile");
				apiPrefs.setName(userName);
				String token = data.getString("token");
				apiPrefs.setCookie(token);
				apiPrefs.setQflag(true);
				return true;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}
	
	public static synchronized boolean isSuccess(JSONObject response) {
		try {
			if (response.getBoolean("type")) {
				return true;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}
	
	public static String parseCode(JSONObject response) {
		String parseString = "";
		try {
			parseString = response.getJSONObject("data").getString("code");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return parseString;
	}
	
	public static List parseAreas(JSONObject response) {
		List list = new ArrayList();
		try {
			if (response.getBoolean("type")) {
				JSONArray array = response.getJSONArray("data");
				for (int i = 0, n = array.length(); i < n; ++i) {
					JSONObject json = array.getJSONObject(i);
					ListRequest parser = new ListRequest();
					if(!json.has("area_id")){
						parser.setAreaId("0");
					} else {
						parser.setAreaId(json.getString("area_id"));
					}
					parser.setId(json.getString("id"));
					parser.setName(json.getString("name"));
					list.add(parser);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}
	
	public static List parseHospitals(JSONObject response) {
		List list = new ArrayList();
		try {
			if (response.getBoolean("type")) {
				JSONArray array = response.getJSONArray("data");
				for (int i = 0, n = array.length(); i < n; ++i) {
					JSONObject json = array.getJSONObject(i); 
					Area parser = new Area();
					parser.setId(json.getString("id"));
					parser.setName(json.getString("name"));
					parser.setThumb(json.getString("thumb"));
					parser.setDescription(json.getString("description"));
					parser.setAddress(json.getString("address"));
					parser.setHit(json.getString("hit"));
					parser.setHospitalId(json.getString("hospital_id"));
					list.add(parser);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}
	
	public static List parseArticles(JSONObject response) {
		List list = new ArrayList();
		try {
			if (response.getBoolean("type")) {
				JSONArray array = response.getJSONArray("data");
				for (int i = 0, n = array.length(); i < n; ++i) {
					JSONObject json = array.getJSONObject(i);
					Department parser = new Department();
					parser.setId(json.getString("id"));
					parser.setName(json.getString("name"));
					parser.setThumb(json.getString("thumb"));
					parser.setDescription(json.getString("description"));
					parser.setHit(json.getString("hit"));
					parser.setHospitalId(json.getString("hospital_id"));
					list.add(parser);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}
	
	public static List parseDoctorListWithDoctorField(JSONObject response) {
		List list = new ArrayList();
		try {
			JSONArray array = response.getJSONArray("data");
			for(int i=0,n=array.length();i<n;i++){
				JSONObject object = array.getJSONObject(i);
				Doctor d = new Doctor();
				JSONObject doctor = object.getJSONObject("doctor");	
				d.setHospitalId(doctor.getString("hospital_id"));
				d.setAreaId(object.getString("area_id"));
				d.setDepartmentId(object.getString("department_id"));
				d.setId(doctor.getString("id"));
				d.setName(doctor.getString("name"));
				d.setThumb(doctor.getString("thumb"));
				d.setDescription(doctor.getString("description"));
				d.setContent(doctor.getString("content"));
				d.setSex(doctor.getString("sex"));
				d.setDegree(doctor.getString("degree"));
				d.setFavorite(doctor.getString("favorite"));
				d.setHit(doctor.getString("hit"));
				d.setDepartment(doctor.getString("department"));
				d.setFavorited(true);
				list.add(d);
			}
		}catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}
	
	public static List parseDoctorList(JSONObject response) {
		List list = new ArrayList();
		try {
			JSONArray array = response.getJSONArray("data");
			for(int i=0,n=array.length();i<n;i++){
				JSONObject object = array.getJSONObject(i);
				Doctor d = new Doctor();
				d.setHospitalId(object.getString("hospital_id"));
				d.setAreaId(object.getString("area_id"));
				d.setDepartmentId(object.getString("department_id"));
				d.setId(object.getString("id"));
				d.setName(object.getString("name"));
				d.setThumb(object.getString("thumb"));
				d.setDescription(object.getString("description"));
				d.setContent(object.getString("content"));
				d.setSex(object.getString("sex"));
				d.setDegree(object.getString("degree"));
				d.setFavorite(object.getString("favorite"));
				d.setHit(object.getString("hit"));
				d.setDepartment(object.getString("department"));
				d.setFavorited(object.getBoolean("favorited"));
				list.add(d);
			}
		}catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}
	

	//parseVersionInfo of the application and the url
	public static HospitalInfo parseVersionInfo(JSONObject response) {
		HospitalInfo parser = new HospitalInfo();
		try {
			if (response.getBoolean("type")) {
				JSONObject data = response.getJSONObject("data");
				parser.setAppAndroidUrl(data.getString("app_android_url"));
				parser.setVersionCode(data.getString("version_code"));
				parser.setVersionName(data.getString("version_name"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return parser;
	}
	
	//parse error message
	public static String parseErrorMessage(JSONObject response) {
		String msg = null;
		try {
			if (!response.getBoolean("type")) {
				msg = response.getString("msg");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return msg;
	}
	public static Doctor parseDoctor(JSONObject response) {
		Doctor parser = new Doctor();
		try {
			if (response.getBoolean("type")) {
				JSONObject object = response.getJSONObject("data");
				parser.setId(object.getString("id"));
				parser.setHospitalId(object.getString("hospital_id"));
				parser.setAreaId(object.getString("area_id"));
				parser.setDepartmentId(object.getString("department_id"));
				parser.setName(object.getString("name"));
				parser.setThumb(object.getString("thumb"));
				parser.setDescription(object.getString("description"));
				parser.setContent(object.getString("content"));
				parser.setSex(object.getString("sex"));
				parser.setDegree(object.getString("degree"));
				parser.setFavorite(object.getString("favorite"));
				parser.setHit(object.getString("hit"));
				parser.setDepartment(object.getString("department"));
				parser.setFavorited(object.getBoolean("favorited"));
				Log.e(String.valueOf(object.getBoolean("favorited")),"favor is");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return parser;
	}
	
	public static List parseSchedules(JSONObject response) {
		List l = new ArrayList();
		try {
			JSONArray array = response.getJSONArray("data");
			for(int i=0,n=array.length();i<n;i++){
				JSONObject object = array.getJSONObject(i);
				Visit visit = new Visit();
				visit.setWorkAddr(object.getString("workaddr"));
				visit.setDoctor(object.getString("doctor"));
				visit.setRegDate(object.getString("regdate"));
				visit.setWorkTimeSlot(object.getString("worktimeslot"));
				visit.setPrice(object.getString("price"));
				visit.setId(object.getString("id"));
				visit.setAreaId(object.getString("area_id"));
				visit.setReservable(object.getBoolean("reservable"));
				visit.setVisitType(object.getString("visit_type"));
				visit.setWorkTime(object.getString("worktime"));
				visit.setWeekday(object.getString("weekday"));
				visit.setDepartment(object.getString("department"));
				visit.setHospital(object.getString("hospital"));			
				l.add(visit);
			}
		}catch (JSONException e) {
			e.printStackTrace();
		}
		return l;
	}
	
	public static List parseOrders(JSONObject response) {
		List list = new ArrayList();
		try {
			if (response.getBoolean("type")) {
				JSONArray array = response.getJSONArray("data");
				for (int i = 0, n = array.length(); i < n; ++i) {
					JSONObject object = array.getJSONObject(i);
					Reserve r = new Reserve();
					r.setId(object.getString("id"));
					r.setNo(object.getString("no"));
					r.setHospital(object.getString("hospital"));
					r.setArea(object.getString("area"));
					r.setDepartment(object.getString("department"));
					r.setWorkAddr(object.getString("workaddr"));
					r.setDoctor(object.getString("doctor"));
					r.setName(object.getString("name"));
					r.setSex(object.getString("sex"));
					r.setAge(object.getString("age"));
					r.setCardNo(object.getString("cardno"));
					r.setTelephone(object.getString("telephone"));
					r.setPrice(object.getString("price"));
					r.setRegDate(object.getString("regdate"));
					r.setRankId(object.getString("rankid"));
					r.setWorkTime(object.getString("worktime"));
					r.setWeekday(object.getString("weekday"));
					list.add(r);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}
	
	//解析成员姓名和卡号
	public static  List parseMembers(JSONObject response){
		List list = new ArrayList();
		try {
			if (response.getBoolean("type")) {
				JSONArray array = response.getJSONArray("data");
				for (int i = 0, n = array.length(); i < n; ++i) {
					JSONObject object = array.getJSONObject(i);
					CardApi mc = new CardApi();
					mc.setId(object.getString("id"));
					mc.setMemberId(object.getString("member_id"));
					mc.setHospitalId(object.getString("hospital_id"));
					mc.setName(object.getString("name"));
					mc.setCardNo(object.getString("cardno"));
					mc.setTelephone(object.getString("telephone"));
					mc.setIdCard(object.getString("idcard"));
					mc.setAddTime(object.getString("addtime"));
					list.add(mc);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}
}
