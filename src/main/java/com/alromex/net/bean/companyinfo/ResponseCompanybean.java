/*
 * Holds a nested tree of plain values with no logic beyond getters and setters. The outer bean
 * holds one DataBean, whose content list holds ContentBean entries; each entry has BuildingsBean
 * and CompanyRoleBean lists, and each role lists ModuleBean entries that in turn list
 * FunctionDtoBean entries. Every getter returns the stored reference and every setter stores the
 * given reference, so lists passed in or out are shared with the caller rather than copied. No
 * field gets a value on construction, so every level starts null and callers need a null check at
 * each step of the walk.
 */
package com.alromex.net.bean.companyinfo;

import com.alromex.net.bean.resp.BaseBean;

import java.util.List;

/**
 * Top-level holder whose only own state is data, which stays null until setData is called.
 */
public class ResponseCompanybean extends BaseBean {
	private DataBean data;

	public DataBean getData() {
		return data;
	}

	public void setData(DataBean data) {
		this.data = data;
	}

	/**
	 * Static nested, so it can be created without an outer instance. Its counters and flags are
	 * boxed types, each null until set.
	 */
	public static class DataBean {
		/**
		 * Boxed Boolean: if it is left null, unboxing it in an if or a boolean assignment throws
		 * NullPointerException, so a null test must come first.
		 */
		private Boolean first;
		private Boolean last;
		/**
		 * Integer rather than int keeps an unset value as null instead of 0, which lets a reader
		 * tell a missing number from a zero.
		 */
		private Integer number;
		private Integer numberOfElements;
		private Integer size;
		/**
		 * Typed Object, so the class puts no shape on this value, and a reader must test its
		 * runtime type before using it.
		 */
		private Object sort;
		private Integer totalElements;
		private Integer totalPages;
		/**
		 * Holds the company entries. Nothing ties the length of this list to numberOfElements or
		 * size, so each of these holds only what was set.
		 */
		private List<ContentBean> content;

		public Boolean getFirst() {
			return first;
		}

		public void setFirst(Boolean first) {
			this.first = first;
		}

		public Boolean getLast() {
			return last;
		}

		public void setLast(Boolean last) {
			this.last = last;
		}

		/**
		 * Returns the stored Integer as it is; assigning a null result to an int throws
		 * NullPointerException.
		 */
		public Integer getNumber() {
			return number;
		}

		public void setNumber(Integer number) {
			this.number = number;
		}

		public Integer getNumberOfElements() {
			return numberOfElements;
		}

		public void setNumberOfElements(Integer numberOfElements) {
			this.numberOfElements = numberOfElements;
		}

		public Integer getSize() {
			return size;
		}

		public void setSize(Integer size) {
			this.size = size;
		}

		public Object getSort() {
			return sort;
		}

		public void setSort(Object sort) {
			this.sort = sort;
		}

		public Integer getTotalElements() {
			return totalElements;
		}

		public void setTotalElements(Integer totalElements) {
			this.totalElements = totalElements;
		}

		public Integer getTotalPages() {
			return totalPages;
		}

		public void setTotalPages(Integer totalPages) {
			this.totalPages = totalPages;
		}

		/**
		 * Returns the live list, so adding to it or clearing it changes what this bean holds.
		 */
		public List<ContentBean> getContent() {
			return content;
		}

		/**
		 * Keeps the caller's own list, so later changes the caller makes to it show up here.
		 */
		public void setContent(List<ContentBean> content) {
			this.content = content;
		}

		/**
		 * One company record. Its scalar details are strings, while buildings, authorised floors
		 * and roles are lists that stay null until set.
		 */
		public static class ContentBean {
			/**
			 * closeTime and startTime are typed Object, so no time format is enforced here and
			 * callers must cast to whatever type was stored.
			 */
			private Object closeTime;
			private String companyAddress;
			private String companyDefaultFloor;
			private String companyId;
			private String companyLeaseNumber;
			private String companyName;
			private String decisionMakerEmail;
			private String decisionMakerName;
			private Object startTime;
			private String virtualCardId;
			private List<BuildingsBean> buildings;
			/**
			 * Plain strings rather than beans, so each entry carries no structure beyond its text.
			 */
			private List<String> companyAuthorisedFloor;
			/**
			 * Each role entry carries its own module list, which adds a second level of nesting
			 * below the company.
			 */
			private List<CompanyRoleBean> companyRole;
			private String companyType;
			private String companyUen;

			public String getCompanyType() {
				return companyType;
			}

			public void setCompanyType(String companyType) {
				this.companyType = companyType;
			}

			public String getCompanyUen() {
				return companyUen;
			}

			public void setCompanyUen(String companyUen) {
				this.companyUen = companyUen;
			}

			public Object getCloseTime() {
				return closeTime;
			}

			public void setCloseTime(Object closeTime) {
				this.closeTime = closeTime;
			}

			public String getCompanyAddress() {
				return companyAddress;
			}

			public void setCompanyAddress(String companyAddress) {
				this.companyAddress = companyAddress;
			}

			public String getCompanyDefaultFloor() {
				return companyDefaultFloor;
			}

			public void setCompanyDefaultFloor(String companyDefaultFloor) {
				this.companyDefaultFloor = companyDefaultFloor;
			}

			public String getCompanyId() {
				return companyId;
			}

			public void setCompanyId(String companyId) {
				this.companyId = companyId;
			}

			public String getCompanyLeaseNumber() {
				return companyLeaseNumber;
			}

			public void setCompanyLeaseNumber(String companyLeaseNumber) {
				this.companyLeaseNumber = companyLeaseNumber;
			}

			public String getCompanyName() {
				return companyName;
			}

			public void setCompanyName(String companyName) {
				this.companyName = companyName;
			}

			public String getDecisionMakerEmail() {
				return decisionMakerEmail;
			}

			public void setDecisionMakerEmail(String decisionMakerEmail) {
				this.decisionMakerEmail = decisionMakerEmail;
			}

			public String getDecisionMakerName() {
				return decisionMakerName;
			}

			public void setDecisionMakerName(String decisionMakerName) {
				this.decisionMakerName = decisionMakerName;
			}

			public Object getStartTime() {
				return startTime;
			}

			public void setStartTime(Object startTime) {
				this.startTime = startTime;
			}

			public String getVirtualCardId() {
				return virtualCardId;
			}

			public void setVirtualCardId(String virtualCardId) {
				this.virtualCardId = virtualCardId;
			}

			public List<BuildingsBean> getBuildings() {
				return buildings;
			}

			public void setBuildings(List<BuildingsBean> buildings) {
				this.buildings = buildings;
			}

			public List<String> getCompanyAuthorisedFloor() {
				return companyAuthorisedFloor;
			}

			public void setCompanyAuthorisedFloor(List<String> companyAuthorisedFloor) {
				this.companyAuthorisedFloor = companyAuthorisedFloor;
			}

			public List<CompanyRoleBean> getCompanyRole() {
				return companyRole;
			}

			public void setCompanyRole(List<CompanyRoleBean> companyRole) {
				this.companyRole = companyRole;
			}

			/**
			 * All eleven fields are strings, so number-like values such as the contact number keep
			 * whatever text was set, leading zeros included, and are never parsed here.
			 */
			public static class BuildingsBean {
				private String buildingAddress;
				private String buildingAdminEmail;
				private String buildingAdminUsername;
				private String buildingContactEmail;
				private String buildingContactIdd;
				private String buildingContactNo;
				private String buildingId;
				private String buildingIdentifierLms;
				private String buildingName;
				private String buildingPostalCode;
				private String formStatus;

				public String getBuildingAddress() {
					return buildingAddress;
				}

				public void setBuildingAddress(String buildingAddress) {
					this.buildingAddress = buildingAddress;
				}

				public String getBuildingAdminEmail() {
					return buildingAdminEmail;
				}

				public void setBuildingAdminEmail(String buildingAdminEmail) {
					this.buildingAdminEmail = buildingAdminEmail;
				}

				public String getBuildingAdminUsername() {
					return buildingAdminUsername;
				}

				public void setBuildingAdminUsername(String buildingAdminUsername) {
					this.buildingAdminUsername = buildingAdminUsername;
				}

				public String getBuildingContactEmail() {
					return buildingContactEmail;
				}

				public void setBuildingContactEmail(String buildingContactEmail) {
					this.buildingContactEmail = buildingContactEmail;
				}

				public String getBuildingContactIdd() {
					return buildingContactIdd;
				}

				public void setBuildingContactIdd(String buildingContactIdd) {
					this.buildingContactIdd = buildingContactIdd;
				}

				public String getBuildingContactNo() {
					return buildingContactNo;
				}

				public void setBuildingContactNo(String buildingContactNo) {
					this.buildingContactNo = buildingContactNo;
				}

				public String getBuildingId() {
					return buildingId;
				}

				public void setBuildingId(String buildingId) {
					this.buildingId = buildingId;
				}

				public String getBuildingIdentifierLms() {
					return buildingIdentifierLms;
				}

				public void setBuildingIdentifierLms(String buildingIdentifierLms) {
					this.buildingIdentifierLms = buildingIdentifierLms;
				}

				public String getBuildingName() {
					return buildingName;
				}

				public void setBuildingName(String buildingName) {
					this.buildingName = buildingName;
				}

				public String getBuildingPostalCode() {
					return buildingPostalCode;
				}

				public void setBuildingPostalCode(String buildingPostalCode) {
					this.buildingPostalCode = buildingPostalCode;
				}

				public String getFormStatus() {
					return formStatus;
				}

				public void setFormStatus(String formStatus) {
					this.formStatus = formStatus;
				}
			}

			/**
			 * Every scalar here is typed Object, isDefault included, so a flag may hold any type
			 * and must be checked before it is used as a boolean.
			 */
			public static class CompanyRoleBean {
				/**
				 * This companyId is Object while ContentBean's companyId is a String, so comparing
				 * the two needs a conversion first; String.equals returns false for any non-String
				 * argument.
				 */
				private Object companyId;
				private Object isDefault;
				private Object roleId;
				private Object roleName;
				/**
				 * Holds the modules for this role; it is null until set and is shared with the
				 * caller by reference.
				 */
				private List<ModuleBean> module;

				public Object getCompanyId() {
					return companyId;
				}

				public void setCompanyId(Object companyId) {
					this.companyId = companyId;
				}

				public Object getIsDefault() {
					return isDefault;
				}

				public void setIsDefault(Object isDefault) {
					this.isDefault = isDefault;
				}

				public Object getRoleId() {
					return roleId;
				}

				public void setRoleId(Object roleId) {
					this.roleId = roleId;
				}

				public Object getRoleName() {
					return roleName;
				}

				public void setRoleName(Object roleName) {
					this.roleName = roleName;
				}

				public List<ModuleBean> getModule() {
					return module;
				}

				public void setModule(List<ModuleBean> module) {
					this.module = module;
				}

				/**
				 * Sits one level under a role and records its identity in moduleId, which
				 * FunctionDtoBean also carries.
				 */
				public static class ModuleBean {
					private Object isDefault;
					/**
					 * Object-typed like the function's own moduleId, so matching a function back
					 * to its module relies on equals of whatever types were stored.
					 */
					private Object moduleId;
					private Object moduleName;
					/**
					 * Innermost list of the tree. A null list and an empty list both leave nothing
					 * to iterate, but only the null one throws when iterated.
					 */
					private List<FunctionDtoBean> functionDto;

					public Object getIsDefault() {
						return isDefault;
					}

					public void setIsDefault(Object isDefault) {
						this.isDefault = isDefault;
					}

					public Object getModuleId() {
						return moduleId;
					}

					public void setModuleId(Object moduleId) {
						this.moduleId = moduleId;
					}

					public Object getModuleName() {
						return moduleName;
					}

					public void setModuleName(Object moduleName) {
						this.moduleName = moduleName;
					}

					public List<FunctionDtoBean> getFunctionDto() {
						return functionDto;
					}

					public void setFunctionDto(List<FunctionDtoBean> functionDto) {
						this.functionDto = functionDto;
					}

					/**
					 * Leaf of the tree, with three Object fields and no further nesting.
					 */
					public static class FunctionDtoBean {
						private Object functionId;
						private Object functionName;
						/**
						 * Repeats a module id at the function level, so a function can be matched
						 * to its module even when it is read outside its ModuleBean.
						 */
						private Object moduleId;

						public Object getFunctionId() {
							return functionId;
						}

						public void setFunctionId(Object functionId) {
							this.functionId = functionId;
						}

						public Object getFunctionName() {
							return functionName;
						}

						public void setFunctionName(Object functionName) {
							this.functionName = functionName;
						}

						public Object getModuleId() {
							return moduleId;
						}

						public void setModuleId(Object moduleId) {
							this.moduleId = moduleId;
						}
					}
				}
			}
		}
	}
}
