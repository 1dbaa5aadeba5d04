/*
 * Holds a user's team summary in three parts: a city string, a GroupInfoBean with the team's own
 * record, and a WorkerGroupInfoBean with the user's standing and the member list. Both nested
 * classes are static, so they can be built and filled on their own and then attached through the
 * setters. WorkerGroupInfoBean in turn holds a list of WorkerInfosBean entries, one per member.
 * Nothing is derived or checked: every getter returns exactly what was last set, and any field not
 * set stays null or 0.
 */
package com.zenmerel.yidiantiangong.bean.groupteam;

import java.util.List;

/**
 * 我的班组简单信息bean
 */

public class MyGroupteamInfo {
	/**
	 * City sits on the outer object, beside the two nested parts, not inside GroupInfoBean.
	 */
	private String city;

	/**
	 * 班组基本信息
	 */
	private GroupInfoBean groupInfo;

	/**
	 * 班组成员信息
	 */
	private WorkerGroupInfoBean workerGroupInfo;

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public WorkerGroupInfoBean getWorkerGroupInfo() {
		return workerGroupInfo;
	}

	public void setWorkerGroupInfo(WorkerGroupInfoBean workerGroupInfo) {
		this.workerGroupInfo = workerGroupInfo;
	}

	public GroupInfoBean getGroupInfo() {
		return groupInfo;
	}

	public void setGroupInfo(GroupInfoBean groupInfo) {
		this.groupInfo = groupInfo;
	}

	/**
	 * Flat record of one team, with identity, address, responsible person, audit state and image
	 * fields; no field is computed from another.
	 */
	public static class GroupInfoBean {
		private int id;
		private String logo;
		private String groupName;
		private String establishYear;
		/**
		 * This field and the other Object-typed fields (account, password, description, updater,
		 * update time, bak) accept a value of any type, so a caller must check or cast what the
		 * getter returns.
		 */
		private Object frameTableAlias;
		private String workAddress;
		private Object groupAccount;
		private Object groupPassword;
		private Object description;
		private String dutyManName;
		private String dutyManPhone;
		/**
		 * The int fields default to 0 when unset, so 0 cannot be told apart from a missing value.
		 */
		private int belongUserId;
		/**
		 * The meaning of each authStatus and active value is not defined anywhere in this class.
		 */
		private int authStatus;
		private int createUser;
		private String createTime;
		private Object updateUser;
		private Object updateTime;
		private int active;
		/**
		 * A String groupId is kept alongside the int id; the two are separate identifiers and
		 * nothing here keeps them in step.
		 */
		private String groupId;
		private String officialHeadImage;
		private String positiveIDCardImageUrl;
		private String negativeIDCardImageUrl;
		private Object bak;
		private String idcardNumber;

		public Object getFrameTableAlias() {
			return frameTableAlias;
		}

		public void setFrameTableAlias(Object frameTableAlias) {
			this.frameTableAlias = frameTableAlias;
		}

		public int getId() {
			return id;
		}

		public void setId(int id) {
			this.id = id;
		}

		public String getGroupId() {
			return groupId;
		}

		public void setGroupId(String groupId) {
			this.groupId = groupId;
		}

		public String getGroupName() {
			return groupName;
		}

		public void setGroupName(String groupName) {
			this.groupName = groupName;
		}

		public Object getGroupAccount() {
			return groupAccount;
		}

		public void setGroupAccount(Object groupAccount) {
			this.groupAccount = groupAccount;
		}

		public Object getGroupPassword() {
			return groupPassword;
		}

		public void setGroupPassword(Object groupPassword) {
			this.groupPassword = groupPassword;
		}

		public String getEstablishYear() {
			return establishYear;
		}

		public void setEstablishYear(String establishYear) {
			this.establishYear = establishYear;
		}

		public String getWorkAddress() {
			return workAddress;
		}

		public void setWorkAddress(String workAddress) {
			this.workAddress = workAddress;
		}

		public Object getDescription() {
			return description;
		}

		public void setDescription(Object description) {
			this.description = description;
		}

		public String getDutyManName() {
			return dutyManName;
		}

		public void setDutyManName(String dutyManName) {
			this.dutyManName = dutyManName;
		}

		public String getDutyManPhone() {
			return dutyManPhone;
		}

		public void setDutyManPhone(String dutyManPhone) {
			this.dutyManPhone = dutyManPhone;
		}

		public int getBelongUserId() {
			return belongUserId;
		}

		public void setBelongUserId(int belongUserId) {
			this.belongUserId = belongUserId;
		}

		public int getAuthStatus() {
			return authStatus;
		}

		public void setAuthStatus(int authStatus) {
			this.authStatus = authStatus;
		}

		public int getCreateUser() {
			return createUser;
		}

		public void setCreateUser(int createUser) {
			this.createUser = createUser;
		}

		public String getCreateTime() {
			return createTime;
		}

		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}

		public Object getUpdateUser() {
			return updateUser;
		}

		public void setUpdateUser(Object updateUser) {
			this.updateUser = updateUser;
		}

		public Object getUpdateTime() {
			return updateTime;
		}

		public void setUpdateTime(Object updateTime) {
			this.updateTime = updateTime;
		}

		public int getActive() {
			return active;
		}

		public void setActive(int active) {
			this.active = active;
		}

		public String getOfficialHeadImage() {
			return officialHeadImage;
		}

		public void setOfficialHeadImage(String officialHeadImage) {
			this.officialHeadImage = officialHeadImage;
		}

		public String getPositiveIDCardImageUrl() {
			return positiveIDCardImageUrl;
		}

		public void setPositiveIDCardImageUrl(String positiveIDCardImageUrl) {
			this.positiveIDCardImageUrl = positiveIDCardImageUrl;
		}

		public String getNegativeIDCardImageUrl() {
			return negativeIDCardImageUrl;
		}

		public void setNegativeIDCardImageUrl(String negativeIDCardImageUrl) {
			this.negativeIDCardImageUrl = negativeIDCardImageUrl;
		}

		public String getLogo() {
			return logo;
		}

		public void setLogo(String logo) {
			this.logo = logo;
		}

		public Object getBak() {
			return bak;
		}

		public void setBak(Object bak) {
			this.bak = bak;
		}

		public String getIdcardNumber() {
			return idcardNumber;
		}

		public void setIdcardNumber(String idcardNumber) {
			this.idcardNumber = idcardNumber;
		}
	}

	/**
	 * The user's own relation to the team plus the member list; leader and applicationState are
	 * plain ints whose codes are not defined here.
	 */
	public static class WorkerGroupInfoBean {
		/**
		 * 用户在班组中是否为队长
		 */
		private int leader;
		/**
		 * 用户申请加入状态
		 */
		private int applicationState;
		/**
		 * 申请加入人数
		 */
		private int applicationNumber;
		/**
		 * Stays null until setWorkerInfos is called, so callers must check for null before
		 * iterating.
		 */
		private List<WorkerInfosBean> workerInfos;

		public int getLeader() {
			return leader;
		}

		public void setLeader(int leader) {
			this.leader = leader;
		}

		public int getApplicationState() {
			return applicationState;
		}

		public void setApplicationState(int applicationState) {
			this.applicationState = applicationState;
		}

		public int getApplicationNumber() {
			return applicationNumber;
		}

		public void setApplicationNumber(int applicationNumber) {
			this.applicationNumber = applicationNumber;
		}

		/**
		 * Returns the stored list itself, so changes through it show up in this bean.
		 */
		public List<WorkerInfosBean> getWorkerInfos() {
			return workerInfos;
		}

		public void setWorkerInfos(List<WorkerInfosBean> workerInfos) {
			this.workerInfos = workerInfos;
		}

		/**
		 * One team member, with a lower-case name field, unlike the capitalised Name in
		 * ApplyJoinListBean.
		 */
		public static class WorkerInfosBean {
			private int id;
			private String name;
			private String OfficialHeadImage;
			private String workerTypeCodeName;

			public int getId() {
				return id;
			}

			public void setId(int id) {
				this.id = id;
			}

			public String getName() {
				return name;
			}

			public void setName(String name) {
				this.name = name;
			}

			public String getOfficialHeadImage() {
				return OfficialHeadImage;
			}

			/**
			 * Assigns the capitalised field without this., relying on the parameter's lower-case
			 * name.
			 */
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
	}
}
