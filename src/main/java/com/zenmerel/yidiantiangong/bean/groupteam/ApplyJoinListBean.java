/*
 * Plain data holder for one person who has applied to join a team: id, name, phone, head image and
 * worker-type name, with getters and setters and no checks.
 */
package com.zenmerel.yidiantiangong.bean.groupteam;

/**
 * 申请加入班组的人员列表bean
 */

public class ApplyJoinListBean {
	private int id;
	private String Name;
	private String CellPhone;
	private String OfficialHeadImage;
	private String workerTypeCodeName;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public String getCellPhone() {
		return CellPhone;
	}

	/**
	 * Setters for the capitalised fields assign without this., which works only because the
	 * parameter names start lower-case.
	 */
	public void setCellPhone(String cellPhone) {
		CellPhone = cellPhone;
	}

	public String getOfficialHeadImage() {
		return OfficialHeadImage;
	}

	public void setOfficialHeadImage(String officialHeadImage) {
		OfficialHeadImage = officialHeadImage;
	}

	public String getWorkerTypeCodeName() {
		return workerTypeCodeName;
	}

	public void setWorkerTypeCodeName(String workerTypeCodeName) {
		this.workerTypeCodeName = workerTypeCodeName;
	}
}
