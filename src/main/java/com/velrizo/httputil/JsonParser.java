/*
 * Converts server JSON responses into the app's model objects (ListRequest, Area, Department,
 * Doctor, Visit, Reserve, CardApi, HospitalInfo) and, for login, into UserPrefs session values.
 * Most methods read the boolean "type" first and touch "data" only when it is true. The two
 * doctor-list parsers, parseSchedules and parseCode skip that check. Every method catches
 * JSONException, prints the stack trace and returns whatever it had built when the exception hit.
 * A list therefore stops at the first entry with a missing or mistyped key, and a single object
 * may be only partly filled.
 */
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
	/**
	 * On success this stores data.mobile as the name, data.token as the cookie and sets the qflag,
	 * then returns true. The writes happen in order, so if "token" is absent the name has already
	 * been replaced while the cookie and flag keep their old values and false is returned.
	 * Synchronized on the JsonParser class, so two logins parsed at once cannot interleave their
	 * writes to the same prefs.
	 */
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
	
	/**
	 * Returns false both for an explicit "type": false and for a response where "type" is missing
	 * or not a boolean, because getBoolean throws in those cases and the exception is swallowed.
	 */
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
	
	/**
	 * Returns "" when "data" or its "code" key is missing, so callers cannot tell an empty code
	 * from a failed parse.
	 */
	public static String parseCode(JSONObject response) {
		String parseString = "";
		try {
			parseString = response.getJSONObject("data").getString("code");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return parseString;
	}
	
	/**
	 * Each item becomes a ListRequest; a missing "area_id" key is stored as "0". For example,
	 * {"id":"5","name":"A"} yields areaId "0", id "5", name "A". Missing "id" or "name" ends the
	 * loop instead.
	 */
	public static List parseAreas(JSONObject response) {
		List list = new ArrayList();
		try {
			if (response.getBoolean("type")) {
				JSONArray array = response.getJSONArray("data");
				for (int i = 0, n = array.length(); i < n; ++i) {
					JSONObject json = array.getJSONObject(i);
					ListRequest item = new ListRequest();
					if(!json.has("area_id")){
						item.setAreaId("0");
					} else {
						item.setAreaId(json.getString("area_id"));
					}
					item.setId(json.getString("id"));
					item.setName(json.getString("name"));
					list.add(item);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}
	
	/**
	 * The entry's "id" and "name" go into Area's areaId and areaName, alongside thumb, address and
	 * hospital_id. All five keys are required, or parsing stops at that entry.
	 */
	public static List parseHospitals(JSONObject response) {
		List list = new ArrayList();
		try {
			if (response.getBoolean("type")) {
				JSONArray array = response.getJSONArray("data");
				for (int i = 0, n = array.length(); i < n; ++i) {
					JSONObject json = array.getJSONObject(i); 
					Area area = new Area();
					area.setAreaId(json.getString("id"));
					area.setAreaName(json.getString("name"));
					area.setThumb(json.getString("thumb"));
					area.setAddress(json.getString("address"));
					area.setHospitalId(json.getString("hospital_id"));
					list.add(area);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}
	
	/**
	 * The entry's "id" is stored as the department code; thumb, description and hospital_id are
	 * also required per entry.
	 */
	public static List parseDepartments(JSONObject response) {
		List list = new ArrayList();
		try {
			if (response.getBoolean("type")) {
				JSONArray array = response.getJSONArray("data");
				for (int i = 0, n = array.length(); i < n; ++i) {
					JSONObject json = array.getJSONObject(i);
					Department department = new Department();
					department.setCode(json.getString("id"));
					department.setName(json.getString("name"));
					department.setThumb(json.getString("thumb"));
					department.setDescription(json.getString("description"));
					department.setHospitalId(json.getString("hospital_id"));
					list.add(department);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}
	
	/**
	 * Each entry carries area_id and department_id at its top level, while the doctor's own fields
	 * sit in a nested "doctor" object. The "content" key maps to specialty, "degree" to title and
	 * "favorite" to the favorite count. The favorite flag is set to true for every entry rather
	 * than read from the JSON. "type" is not checked; a missing "data" array yields an empty list.
	 */
	public static List parseDoctorListWithDoctorField(JSONObject response) {
		List list = new ArrayList();
		try {
			JSONArray array = response.getJSONArray("data");
			for(int i=0,n=array.length();i<n;i++){
				JSONObject object = array.getJSONObject(i);
				Doctor d = new Doctor();
				JSONObject doctor = object.getJSONObject("doctor");	
				d.setAreaId(object.getString("area_id"));
				d.setDepartment(object.getString("department_id"));
				d.setDoctorId(doctor.getString("id"));
				d.setName(doctor.getString("name"));
				d.setThumb(doctor.getString("thumb"));
				d.setDescription(doctor.getString("description"));
				d.setSpecialty(doctor.getString("content"));
				d.setSex(doctor.getString("sex"));
				d.setTitle(doctor.getString("degree"));
				d.setFavoriteCount(doctor.getString("favorite"));
				d.setFavorite(true);
				list.add(d);
			}
		}catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}
	
	/**
	 * Flat counterpart of parseDoctorListWithDoctorField: all keys sit directly on each entry, and
	 * the favorite flag comes from the boolean "favorited" key instead of being forced to true.
	 */
	public static List parseDoctorList(JSONObject response) {
		List list = new ArrayList();
		try {
			JSONArray array = response.getJSONArray("data");
			for(int i=0,n=array.length();i<n;i++){
				JSONObject object = array.getJSONObject(i);
				Doctor d = new Doctor();
				d.setAreaId(object.getString("area_id"));
				d.setDepartment(object.getString("department_id"));
				d.setDoctorId(object.getString("id"));
				d.setName(object.getString("name"));
				d.setThumb(object.getString("thumb"));
				d.setDescription(object.getString("description"));
				d.setSpecialty(object.getString("content"));
				d.setSex(object.getString("sex"));
				d.setTitle(object.getString("degree"));
				d.setFavoriteCount(object.getString("favorite"));
				d.setFavorite(object.getBoolean("favorited"));
				list.add(d);
			}
		}catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}
	

	//parseVersionInfo of the application and the url
	public static HospitalInfo parseVersionInfo(JSONObject response) {
		// Returns a HospitalInfo with none of its fields set when "type" is false or any key
		// fails. An empty result is the only sign of failure, so callers must check the fields
		// themselves.
		HospitalInfo hospitalInfo = new HospitalInfo();
		try {
			if (response.getBoolean("type")) {
				JSONObject data = response.getJSONObject("data");
				hospitalInfo.setAppAndroidUrl(data.getString("app_android_url"));
				hospitalInfo.setVersionCode(data.getString("version_code"));
				hospitalInfo.setVersionName(data.getString("version_name"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return hospitalInfo;
	}
	
	//parse error message
	public static String parseErrorMessage(JSONObject response) {
		// Non-null only when "type" is explicitly false and "msg" is present; success, a missing
		// "type" or a missing "msg" all give null.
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
	/**
	 * Reads the same keys as parseDoctorList from the single "data" object. On failure it returns
	 * a Doctor holding only the fields set before the failing key, starting with the id.
	 */
	public static Doctor parseDoctor(JSONObject response) {
		Doctor doctor = new Doctor();
		try {
			if (response.getBoolean("type")) {
				JSONObject object = response.getJSONObject("data");
				doctor.setDoctorId(object.getString("id"));
				doctor.setAreaId(object.getString("area_id"));
				doctor.setDepartment(object.getString("department_id"));
				doctor.setName(object.getString("name"));
				doctor.setThumb(object.getString("thumb"));
				doctor.setDescription(object.getString("description"));
				doctor.setSpecialty(object.getString("content"));
				doctor.setSex(object.getString("sex"));
				doctor.setTitle(object.getString("degree"));
				doctor.setFavoriteCount(object.getString("favorite"));
				doctor.setFavorite(object.getBoolean("favorited"));
				Log.e(String.valueOf(object.getBoolean("favorited")),"favor is");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return doctor;
	}
	
	/**
	 * No "type" check. The "price" key fills the fee, "reservable" is read as a boolean
	 * availability flag, and "hospital" fills the hospital name. All thirteen keys must be present
	 * on every entry.
	 */
	public static List parseSchedules(JSONObject response) {
		List list = new ArrayList();
		try {
			JSONArray array = response.getJSONArray("data");
			for(int i=0,n=array.length();i<n;i++){
				JSONObject object = array.getJSONObject(i);
				Visit visit = new Visit();
				visit.setWorkAddr(object.getString("workaddr"));
				visit.setDoctor(object.getString("doctor"));
				visit.setRegDate(object.getString("regdate"));
				visit.setWorkTimeSlot(object.getString("worktimeslot"));
				visit.setFee(object.getString("price"));
				visit.setVisitId(object.getString("id"));
				visit.setAreaId(object.getString("area_id"));
				visit.setAvailable(object.getBoolean("reservable"));
				visit.setVisitType(object.getString("visit_type"));
				visit.setWorkTime(object.getString("worktime"));
				visit.setWeekday(object.getString("weekday"));
				visit.setDepartment(object.getString("department"));
				visit.setHospitalName(object.getString("hospital"));			
				list.add(visit);
			}
		}catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}
	
	/**
	 * The keys "name", "sex", "age" and "telephone" fill the patient fields, "no" is the visit
	 * number and "rankid" the rank id. The whole list is empty whenever "type" is not true.
	 */
	public static List parseOrders(JSONObject response) {
		List list = new ArrayList();
		try {
			if (response.getBoolean("type")) {
				JSONArray array = response.getJSONArray("data");
				for (int i = 0, n = array.length(); i < n; ++i) {
					JSONObject object = array.getJSONObject(i);
					Reserve r = new Reserve();
					r.setReserveId(object.getString("id"));
					r.setVisitNo(object.getString("no"));
					r.setHospitalName(object.getString("hospital"));
					r.setDepartmentName(object.getString("department"));
					r.setDoctorName(object.getString("doctor"));
					r.setPatientName(object.getString("name"));
					r.setPatientSex(object.getString("sex"));
					r.setPatientAge(object.getString("age"));
					r.setCardNo(object.getString("cardno"));
					r.setPatientPhone(object.getString("telephone"));
					r.setFee(object.getString("price"));
					r.setVisitDate(object.getString("regdate"));
					r.setRankId(object.getString("rankid"));
					r.setTime(object.getString("worktime"));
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
		// Each entry becomes a CardApi with card id, hospital id, holder name, card number,
		// telephone and id-card number, all read as strings.
		List list = new ArrayList();
		try {
			if (response.getBoolean("type")) {
				JSONArray array = response.getJSONArray("data");
				for (int i = 0, n = array.length(); i < n; ++i) {
					JSONObject object = array.getJSONObject(i);
					CardApi mc = new CardApi();
					mc.setCardId(object.getString("id"));
					mc.setHospitalId(object.getString("hospital_id"));
					mc.setName(object.getString("name"));
					mc.setCardNo(object.getString("cardno"));
					mc.setTelephone(object.getString("telephone"));
					mc.setIdCard(object.getString("idcard"));
					list.add(mc);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}
}
