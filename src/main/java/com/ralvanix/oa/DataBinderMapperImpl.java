/*
 * Turns inflated layout roots into their generated binding objects for the Android data binding
 * framework. A static table maps each R.layout id to a dense local code from 1 to 195.
 * getDataBinder looks that code up, reads the root view's tag, and passes the work to one of four
 * createBinding methods, each covering a block of fifty codes; that method checks the tag string
 * and constructs the binding. getLayoutId runs the other way, from a tag string back to an
 * R.layout id, and convertBrIdToString turns an integer property id into its name. All tables are
 * static and filled once during class initialization, and collectDependencies returns fresh
 * mappers for three other packages.
 */
package com.ralvanix.oa;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.ralvanix.oa.databinding.ActApplyBindingImpl;
import com.ralvanix.oa.databinding.ActContactMultipleDeptBindingImpl;
import com.ralvanix.oa.databinding.ActContactMultipleUserBindingImpl;
import com.ralvanix.oa.databinding.ActImagePickerBindingImpl;
import com.ralvanix.oa.databinding.ActivitySplashBindingImpl;
import com.ralvanix.oa.databinding.AdapterFormAssociateBindingImpl;
import com.ralvanix.oa.databinding.AdpterItemApproveBindingImpl;
import com.ralvanix.oa.databinding.AdpterItemWaitdealBindingImpl;
import com.ralvanix.oa.databinding.ApplyDetailsFloorItemBindingImpl;
import com.ralvanix.oa.databinding.ApplySelectUserListitemBindingImpl;
import com.ralvanix.oa.databinding.ApproveDialogItemBindingImpl;
import com.ralvanix.oa.databinding.ApproveDtlApprovalCsrItemBindingImpl;
import com.ralvanix.oa.databinding.ApproveDtlApprovalEditBindingImpl;
import com.ralvanix.oa.databinding.ApproveDtlApprovalOpinionBindingImpl;
import com.ralvanix.oa.databinding.ApproveDtlApprovalProcessBindingImpl;
import com.ralvanix.oa.databinding.ApproveDtlApprovalProcessItemBindingImpl;
import com.ralvanix.oa.databinding.ApproveDtlApprovalProcessItemItemBindingImpl;
import com.ralvanix.oa.databinding.ApproveDtlBindingImpl;
import com.ralvanix.oa.databinding.ApproveDtlCsrItemBindingImpl;
import com.ralvanix.oa.databinding.ApproveDtlDateBindingImpl;
import com.ralvanix.oa.databinding.ApproveDtlExplainBindingImpl;
import com.ralvanix.oa.databinding.ApproveDtlFjItemBindingImpl;
import com.ralvanix.oa.databinding.ApproveDtlGlItemBindingImpl;
import com.ralvanix.oa.databinding.ApproveDtlHeadimageItemBindingImpl;
import com.ralvanix.oa.databinding.ApproveDtlMoneyBindingImpl;
import com.ralvanix.oa.databinding.ApproveDtlMxBindingImpl;
import com.ralvanix.oa.databinding.ApproveDtlParentMxBindingImpl;
import com.ralvanix.oa.databinding.ApproveDtlProductCodeBindingImpl;
import com.ralvanix.oa.databinding.ApproveDtlRecyclerviewGridlayoutBindingImpl;
import com.ralvanix.oa.databinding.ApproveDtlRecyclerviewLinerlayoutBindingImpl;
import com.ralvanix.oa.databinding.ApproveDtlScrollBindingImpl;
import com.ralvanix.oa.databinding.ApproveDtlTextBindingImpl;
import com.ralvanix.oa.databinding.ApproveDtlTextMultiArrBindingImpl;
import com.ralvanix.oa.databinding.ApproveDtlTextMultiBindingImpl;
import com.ralvanix.oa.databinding.ApproveDtlTextMultiSelectBindingImpl;
import com.ralvanix.oa.databinding.ApproveDtlUserinfoBindingImpl;
import com.ralvanix.oa.databinding.AtyAccountSafetyBindingImpl;
import com.ralvanix.oa.databinding.AtyApproveBindingImpl;
import com.ralvanix.oa.databinding.AtyApproveSearchBindingImpl;
import com.ralvanix.oa.databinding.AtyApproveSettingBindingImpl;
import com.ralvanix.oa.databinding.AtyApproveTabBindingImpl;
import com.ralvanix.oa.databinding.AtyCheckVersionBindingImpl;
import com.ralvanix.oa.databinding.AtyComputerLoginBindingImpl;
import com.ralvanix.oa.databinding.AtyContactMultipleSelectBindingImpl;
import com.ralvanix.oa.databinding.AtyContactMultipleSelectSearchBindingImpl;
import com.ralvanix.oa.databinding.AtyContactMultipleSelectedHeadItemBindingImpl;
import com.ralvanix.oa.databinding.AtyContactSearchBindingImpl;
import com.ralvanix.oa.databinding.AtyContactSearchItemBindingImpl;
import com.ralvanix.oa.databinding.AtyContactSearchItemFooterBindingImpl;
import com.ralvanix.oa.databinding.AtyContactSelectBindingImpl;
import com.ralvanix.oa.databinding.AtyContactSelectSearchBindingImpl;
import com.ralvanix.oa.databinding.AtyContactUserinfoBindingImpl;
import com.ralvanix.oa.databinding.AtyDeptRecyclerviewBindingImpl;
import com.ralvanix.oa.databinding.AtyDeptRecyclerviewBottomItemBindingImpl;
import com.ralvanix.oa.databinding.AtyDeptRecyclerviewItemBindingImpl;
import com.ralvanix.oa.databinding.AtyDeptRecyclerviewTitleItemBindingImpl;
import com.ralvanix.oa.databinding.AtyFileLiabraryBindingImpl;
import com.ralvanix.oa.databinding.AtyFogetpasswordBindingImpl;
import com.ralvanix.oa.databinding.AtyFormAssoicatedBindingImpl;
import com.ralvanix.oa.databinding.AtyHistoryBindingImpl;
import com.ralvanix.oa.databinding.AtyHomeBindingImpl;
import com.ralvanix.oa.databinding.AtyLiabrarySearchBindingImpl;
import com.ralvanix.oa.databinding.AtyLoginBindingImpl;
import com.ralvanix.oa.databinding.AtyMainBindingImpl;
import com.ralvanix.oa.databinding.AtyMessageNoticeBindingImpl;
import com.ralvanix.oa.databinding.AtyModifyAdminBindingImpl;
import com.ralvanix.oa.databinding.AtyNoticeListBindingImpl;
import com.ralvanix.oa.databinding.AtyNoticeSettingBindingImpl;
import com.ralvanix.oa.databinding.AtyNoticeTypeListBindingImpl;
import com.ralvanix.oa.databinding.AtyPeruserinfoBindingImpl;
import com.ralvanix.oa.databinding.AtyPeruserinfoDetailsBindingImpl;
import com.ralvanix.oa.databinding.AtyPreviewBindingImpl;
import com.ralvanix.oa.databinding.AtyReportBindingImpl;
import com.ralvanix.oa.databinding.AtyReportDtlBindingImpl;
import com.ralvanix.oa.databinding.AtyReportDtlFileItemBindingImpl;
import com.ralvanix.oa.databinding.AtyReportDtlScrollBindingImpl;
import com.ralvanix.oa.databinding.AtyReportFilterBindingImpl;
import com.ralvanix.oa.databinding.AtyReportFilterScrollBindingImpl;
import com.ralvanix.oa.databinding.AtyReportFinishBindingImpl;
import com.ralvanix.oa.databinding.AtyReportLookBindingImpl;
import com.ralvanix.oa.databinding.AtyReportRecyclerviewCommitItemBindingImpl;
import com.ralvanix.oa.databinding.AtyReportRecyclerviewItemBindingImpl;
import com.ralvanix.oa.databinding.AtyReportRecyclerviewItemSubBindingImpl;
import com.ralvanix.oa.databinding.AtyReportSearchBindingImpl;
import com.ralvanix.oa.databinding.AtyReportSubmitBindingImpl;
import com.ralvanix.oa.databinding.AtyReportSubmitScrollBindingImpl;
import com.ralvanix.oa.databinding.AtyResetpasswordBindingImpl;
import com.ralvanix.oa.databinding.AtySetLolaAndAddressBindingImpl;
import com.ralvanix.oa.databinding.AtySetUserimageBindingImpl;
import com.ralvanix.oa.databinding.AtySignAdminSettingBindingImpl;
import com.ralvanix.oa.databinding.AtySignInDetailsBindingImpl;
import com.ralvanix.oa.databinding.AtySignInSettingBindingImpl;
import com.ralvanix.oa.databinding.AtySignListBindingImpl;
import com.ralvanix.oa.databinding.AtySignMapBindingImpl;
import com.ralvanix.oa.databinding.AtySignRulesBindingImpl;
import com.ralvanix.oa.databinding.AtySignRulesScrollBindingImpl;
import com.ralvanix.oa.databinding.AtySignWorkerrorBindingImpl;
import com.ralvanix.oa.databinding.AtyUpdateEmailaddressBindingImpl;
import com.ralvanix.oa.databinding.AtyUpdateHomePhoneBindingImpl;
import com.ralvanix.oa.databinding.AtyUpdatePasswordBindingImpl;
import com.ralvanix.oa.databinding.AtyUpdatePhoneBindingImpl;
import com.ralvanix.oa.databinding.AtyUpdatePhoneSecBindingImpl;
import com.ralvanix.oa.databinding.AtyUpdatePhoneThrBindingImpl;
import com.ralvanix.oa.databinding.AtyUpdatesexBindingImpl;
import com.ralvanix.oa.databinding.AtyUpdateuserNameBindingImpl;
import com.ralvanix.oa.databinding.AtyWaitDealBindingImpl;
import com.ralvanix.oa.databinding.AtyWaitDealSettingBindingImpl;
import com.ralvanix.oa.databinding.AtyWebBrowserBindingImpl;
import com.ralvanix.oa.databinding.BottomApplyMoreBindingImpl;
import com.ralvanix.oa.databinding.BottomApplyProductCodeBindingImpl;
import com.ralvanix.oa.databinding.BottomApplyProductCodeItemBindingImpl;
import com.ralvanix.oa.databinding.BottomApplySingleBindingImpl;
import com.ralvanix.oa.databinding.CopyierUserDeleteItemBindingImpl;
import com.ralvanix.oa.databinding.CpoyierUserAddItemBindingImpl;
import com.ralvanix.oa.databinding.DlgSecretBindingImpl;
import com.ralvanix.oa.databinding.DlgUpdateProgressBindingImpl;
import com.ralvanix.oa.databinding.FrgApproveCommitBindingImpl;
import com.ralvanix.oa.databinding.FrgApproveCommitItemBindingImpl;
import com.ralvanix.oa.databinding.FrgApproveCommitItemSecBindingImpl;
import com.ralvanix.oa.databinding.FrgApproveCopyBindingImpl;
import com.ralvanix.oa.databinding.FrgApproveInitateBindingImpl;
import com.ralvanix.oa.databinding.FrgApproveItemBindingImpl;
import com.ralvanix.oa.databinding.FrgApproveItemSecBindingImpl;
import com.ralvanix.oa.databinding.FrgApproveMineBindingImpl;
import com.ralvanix.oa.databinding.FrgApproveOrginateBindingImpl;
import com.ralvanix.oa.databinding.FrgContactBindingImpl;
import com.ralvanix.oa.databinding.FrgContactDeptBindingImpl;
import com.ralvanix.oa.databinding.FrgContactUserBindingImpl;
import com.ralvanix.oa.databinding.FrgHomeBindingImpl;
import com.ralvanix.oa.databinding.FrgMeBindingImpl;
import com.ralvanix.oa.databinding.FrgMessageItemBindingImpl;
import com.ralvanix.oa.databinding.FrgNoticeListBindingImpl;
import com.ralvanix.oa.databinding.FrgNoticeSquareItemBindingImpl;
import com.ralvanix.oa.databinding.FrgNoticeVerticalItemBindingImpl;
import com.ralvanix.oa.databinding.FrgWorkbenchBindingImpl;
import com.ralvanix.oa.databinding.FrgWorkbenchItemBindingImpl;
import com.ralvanix.oa.databinding.ItemAppltSelectUsersBindingImpl;
import com.ralvanix.oa.databinding.ItemApplyApplicantBindingImpl;
import com.ralvanix.oa.databinding.ItemApplyApplicantDepartBindingImpl;
import com.ralvanix.oa.databinding.ItemApplyAssoicateBindingImpl;
import com.ralvanix.oa.databinding.ItemApplyContentBindingImpl;
import com.ralvanix.oa.databinding.ItemApplyDateBindingImpl;
import com.ralvanix.oa.databinding.ItemApplyDetailsBindingImpl;
import com.ralvanix.oa.databinding.ItemApplyMathRulesBindingImpl;
import com.ralvanix.oa.databinding.ItemApplyMoneyBindingImpl;
import com.ralvanix.oa.databinding.ItemApplyMoreDetailsBindingImpl;
import com.ralvanix.oa.databinding.ItemApplyNuminputBindingImpl;
import com.ralvanix.oa.databinding.ItemApplyPhotoBindingImpl;
import com.ralvanix.oa.databinding.ItemApplyProductCodeBindingImpl;
import com.ralvanix.oa.databinding.ItemApplySelectDepartmentBindingImpl;
import com.ralvanix.oa.databinding.ItemApplySingleDetailsBindingImpl;
import com.ralvanix.oa.databinding.ItemApplyTimelenthBindingImpl;
import com.ralvanix.oa.databinding.ItemApplyTitleBindingImpl;
import com.ralvanix.oa.databinding.ItemApproveBaseBindingImpl;
import com.ralvanix.oa.databinding.ItemFileLiabraryBindingImpl;
import com.ralvanix.oa.databinding.ItemHistoryBindingImpl;
import com.ralvanix.oa.databinding.ItemInstructionBindingImpl;
import com.ralvanix.oa.databinding.ItemMoreChooseBindingImpl;
import com.ralvanix.oa.databinding.ItemSignAdminSettingBindingImpl;
import com.ralvanix.oa.databinding.ItemSignPeopleBindingImpl;
import com.ralvanix.oa.databinding.ItemSignRulesBindingImpl;
import com.ralvanix.oa.databinding.ItemSingleChooseBindingImpl;
import com.ralvanix.oa.databinding.MarDlgSureBindingImpl;
import com.ralvanix.oa.databinding.ModifyWorkbenchDlgBindingImpl;
import com.ralvanix.oa.databinding.PhotoAddItemBindingImpl;
import com.ralvanix.oa.databinding.PhotoDeletemItemBindingImpl;
import com.ralvanix.oa.databinding.PopNoticeSelectItemBindingImpl;
import com.ralvanix.oa.databinding.ReportFilterItemBindingImpl;
import com.ralvanix.oa.databinding.SignLateDlgBindingImpl;
import com.ralvanix.oa.databinding.SignListItemBindingImpl;
import com.ralvanix.oa.databinding.SignNoteDlgBindingImpl;
import com.ralvanix.oa.databinding.SigninDetailsItemBindingImpl;
import com.ralvanix.oa.databinding.SigninDetailsQuekaBindingImpl;
import com.ralvanix.oa.databinding.SigninNodetailsItemBindingImpl;
import com.ralvanix.oa.databinding.SigninOrSignoutItemBindingImpl;
import com.ralvanix.oa.databinding.TopApproveMutiplePreBindingImpl;
import com.ralvanix.oa.databinding.TopApprovePreBindingImpl;
import com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackBindingImpl;
import com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackCloseBindingImpl;
import com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackCloseMultipleBindingImpl;
import com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackCloseMultipleDeptBindingImpl;
import com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackCloseMultipleSearchBindingImpl;
import com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackWhiteDetailBindingImpl;
import com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackWhiteStateBindingImpl;
import com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackWhiteStateFilterBindingImpl;
import com.ralvanix.oa.databinding.ViewToolbarWhiteBgOfBackWhiteStateSearchBindingImpl;
import com.ralvanix.oa.databinding.ViewToolbarWhiteUpdateBackBindingImpl;
import com.ralvanix.oa.databinding.WorkbenchHomeBannerBindingImpl;
import com.ralvanix.oa.databinding.WorkbenchHomeGridlayoutBindingImpl;
import com.ralvanix.oa.databinding.WorkbenchHomeGridlayoutHomeBindingImpl;
import com.ralvanix.oa.databinding.WorkbenchHomeGridlayoutHomeScrollBindingImpl;
import com.ralvanix.oa.databinding.WorkbenchHomeGridlayoutItemBindingImpl;
import com.ralvanix.oa.databinding.WorkbenchHomeGridlayoutNoTitleBindingImpl;
import com.ralvanix.oa.databinding.WorkbenchSelectAndEditBindingImpl;
import com.ralvanix.oa.databinding.WorkbenchSelectAndEditDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The framework calls the overrides below. The three layout tables must list the same 195 layouts:
 * a tag that getLayoutId resolves to an R.layout id missing from layoutCodes still gets null from
 * getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats any code not above 0 as an unknown layout. A code of 0 here would make
   * this layout look unknown.
   */
  private static final int LAYOUT_ACTAPPLY = 1;

  /**
   * Codes rise by one in the same alphabetical order as the imports and the static puts, so each
   * code's bucket, (code - 1) / 50, can be found from its position in the list.
   */
  private static final int LAYOUT_ACTCONTACTMULTIPLEDEPT = 2;

  private static final int LAYOUT_ACTCONTACTMULTIPLEUSER = 3;

  private static final int LAYOUT_ACTIMAGEPICKER = 4;

  private static final int LAYOUT_ACTIVITYSPLASH = 5;

  private static final int LAYOUT_ADAPTERFORMASSOCIATE = 6;

  private static final int LAYOUT_ADPTERITEMAPPROVE = 7;

  private static final int LAYOUT_ADPTERITEMWAITDEAL = 8;

  private static final int LAYOUT_APPLYDETAILSFLOORITEM = 9;

  private static final int LAYOUT_APPLYSELECTUSERLISTITEM = 10;

  private static final int LAYOUT_APPROVEDIALOGITEM = 11;

  /**
   * approve_dtl takes 12 and its many approve_dtl_* variants take 13 to 36. Each variant is a
   * separate layout with its own binding class and case, not a mode of code 12.
   */
  private static final int LAYOUT_APPROVEDTL = 12;

  private static final int LAYOUT_APPROVEDTLAPPROVALCSRITEM = 13;

  private static final int LAYOUT_APPROVEDTLAPPROVALEDIT = 14;

  private static final int LAYOUT_APPROVEDTLAPPROVALOPINION = 15;

  private static final int LAYOUT_APPROVEDTLAPPROVALPROCESS = 16;

  private static final int LAYOUT_APPROVEDTLAPPROVALPROCESSITEM = 17;

  private static final int LAYOUT_APPROVEDTLAPPROVALPROCESSITEMITEM = 18;

  private static final int LAYOUT_APPROVEDTLCSRITEM = 19;

  private static final int LAYOUT_APPROVEDTLDATE = 20;

  private static final int LAYOUT_APPROVEDTLEXPLAIN = 21;

  private static final int LAYOUT_APPROVEDTLFJITEM = 22;

  private static final int LAYOUT_APPROVEDTLGLITEM = 23;

  private static final int LAYOUT_APPROVEDTLHEADIMAGEITEM = 24;

  private static final int LAYOUT_APPROVEDTLMONEY = 25;

  /**
   * Each constant is used exactly twice: once as a value in layoutCodes and once as a case label
   * in one createBinding method. A new layout needs both uses, or it cannot be built.
   */
  private static final int LAYOUT_APPROVEDTLMX = 26;

  private static final int LAYOUT_APPROVEDTLPARENTMX = 27;

  private static final int LAYOUT_APPROVEDTLPRODUCTCODE = 28;

  private static final int LAYOUT_APPROVEDTLRECYCLERVIEWGRIDLAYOUT = 29;

  private static final int LAYOUT_APPROVEDTLRECYCLERVIEWLINERLAYOUT = 30;

  private static final int LAYOUT_APPROVEDTLSCROLL = 31;

  private static final int LAYOUT_APPROVEDTLTEXT = 32;

  private static final int LAYOUT_APPROVEDTLTEXTMULTI = 33;

  private static final int LAYOUT_APPROVEDTLTEXTMULTIARR = 34;

  private static final int LAYOUT_APPROVEDTLTEXTMULTISELECT = 35;

  private static final int LAYOUT_APPROVEDTLUSERINFO = 36;

  /**
   * Code 37 starts the long aty_* run, which goes to code 108 and so spans the first, second and
   * third createBinding methods.
   */
  private static final int LAYOUT_ATYACCOUNTSAFETY = 37;

  private static final int LAYOUT_ATYAPPROVE = 38;

  private static final int LAYOUT_ATYAPPROVESEARCH = 39;

  private static final int LAYOUT_ATYAPPROVESETTING = 40;

  private static final int LAYOUT_ATYAPPROVETAB = 41;

  private static final int LAYOUT_ATYCHECKVERSION = 42;

  private static final int LAYOUT_ATYCOMPUTERLOGIN = 43;

  private static final int LAYOUT_ATYCONTACTMULTIPLESELECT = 44;

  private static final int LAYOUT_ATYCONTACTMULTIPLESELECTSEARCH = 45;

  private static final int LAYOUT_ATYCONTACTMULTIPLESELECTEDHEADITEM = 46;

  private static final int LAYOUT_ATYCONTACTSEARCH = 47;

  private static final int LAYOUT_ATYCONTACTSEARCHITEM = 48;

  private static final int LAYOUT_ATYCONTACTSEARCHITEMFOOTER = 49;

  /**
   * Code 50 is the last of the first block, because (50 - 1) / 50 = 0. Renumbering a layout across
   * a multiple of fifty moves its case to a different createBinding method.
   */
  private static final int LAYOUT_ATYCONTACTSELECT = 50;

  /**
   * Code 51 opens the second block, because (51 - 1) / 50 = 1. So aty_contact_select (50) and
   * aty_contact_select_search (51) are built by different methods even though they sit next to
   * each other.
   */
  private static final int LAYOUT_ATYCONTACTSELECTSEARCH = 51;

  private static final int LAYOUT_ATYCONTACTUSERINFO = 52;

  private static final int LAYOUT_ATYDEPTRECYCLERVIEW = 53;

  private static final int LAYOUT_ATYDEPTRECYCLERVIEWBOTTOMITEM = 54;

  private static final int LAYOUT_ATYDEPTRECYCLERVIEWITEM = 55;

  private static final int LAYOUT_ATYDEPTRECYCLERVIEWTITLEITEM = 56;

  private static final int LAYOUT_ATYFILELIABRARY = 57;

  private static final int LAYOUT_ATYFOGETPASSWORD = 58;

  private static final int LAYOUT_ATYFORMASSOICATED = 59;

  private static final int LAYOUT_ATYHISTORY = 60;

  private static final int LAYOUT_ATYHOME = 61;

  private static final int LAYOUT_ATYLIABRARYSEARCH = 62;

  /**
   * aty_login has code 63, and (63 - 1) / 50 = 1, so createBindingSecond builds its binding.
   */
  private static final int LAYOUT_ATYLOGIN = 63;

  private static final int LAYOUT_ATYMAIN = 64;

  private static final int LAYOUT_ATYMESSAGENOTICE = 65;

  private static final int LAYOUT_ATYMODIFYADMIN = 66;

  private static final int LAYOUT_ATYNOTICELIST = 67;

  private static final int LAYOUT_ATYNOTICESETTING = 68;

  private static final int LAYOUT_ATYNOTICETYPELIST = 69;

  private static final int LAYOUT_ATYPERUSERINFO = 70;

  private static final int LAYOUT_ATYPERUSERINFODETAILS = 71;

  private static final int LAYOUT_ATYPREVIEW = 72;

  private static final int LAYOUT_ATYREPORT = 73;

  private static final int LAYOUT_ATYREPORTDTL = 74;

  private static final int LAYOUT_ATYREPORTDTLFILEITEM = 75;

  private static final int LAYOUT_ATYREPORTDTLSCROLL = 76;

  private static final int LAYOUT_ATYREPORTFILTER = 77;

  private static final int LAYOUT_ATYREPORTFILTERSCROLL = 78;

  private static final int LAYOUT_ATYREPORTFINISH = 79;

  private static final int LAYOUT_ATYREPORTLOOK = 80;

  private static final int LAYOUT_ATYREPORTRECYCLERVIEWCOMMITITEM = 81;

  private static final int LAYOUT_ATYREPORTRECYCLERVIEWITEM = 82;

  private static final int LAYOUT_ATYREPORTRECYCLERVIEWITEMSUB = 83;

  private static final int LAYOUT_ATYREPORTSEARCH = 84;

  private static final int LAYOUT_ATYREPORTSUBMIT = 85;

  private static final int LAYOUT_ATYREPORTSUBMITSCROLL = 86;

  private static final int LAYOUT_ATYRESETPASSWORD = 87;

  private static final int LAYOUT_ATYSETLOLAANDADDRESS = 88;

  private static final int LAYOUT_ATYSETUSERIMAGE = 89;

  private static final int LAYOUT_ATYSIGNADMINSETTING = 90;

  private static final int LAYOUT_ATYSIGNINDETAILS = 91;

  private static final int LAYOUT_ATYSIGNINSETTING = 92;

  private static final int LAYOUT_ATYSIGNLIST = 93;

  private static final int LAYOUT_ATYSIGNMAP = 94;

  private static final int LAYOUT_ATYSIGNRULES = 95;

  private static final int LAYOUT_ATYSIGNRULESSCROLL = 96;

  private static final int LAYOUT_ATYSIGNWORKERROR = 97;

  private static final int LAYOUT_ATYUPDATEEMAILADDRESS = 98;

  private static final int LAYOUT_ATYUPDATEHOMEPHONE = 99;

  /**
   * Code 100 closes the second block, since (100 - 1) / 50 = 1 by integer division.
   */
  private static final int LAYOUT_ATYUPDATEPASSWORD = 100;

  /**
   * Code 101 opens the third block, since (101 - 1) / 50 = 2, so the aty_update_phone* layouts are
   * split from aty_update_password at code 100.
   */
  private static final int LAYOUT_ATYUPDATEPHONE = 101;

  private static final int LAYOUT_ATYUPDATEPHONESEC = 102;

  private static final int LAYOUT_ATYUPDATEPHONETHR = 103;

  private static final int LAYOUT_ATYUPDATESEX = 104;

  private static final int LAYOUT_ATYUPDATEUSERNAME = 105;

  private static final int LAYOUT_ATYWAITDEAL = 106;

  private static final int LAYOUT_ATYWAITDEALSETTING = 107;

  private static final int LAYOUT_ATYWEBBROWSER = 108;

  private static final int LAYOUT_BOTTOMAPPLYMORE = 109;

  private static final int LAYOUT_BOTTOMAPPLYPRODUCTCODE = 110;

  private static final int LAYOUT_BOTTOMAPPLYPRODUCTCODEITEM = 111;

  private static final int LAYOUT_BOTTOMAPPLYSINGLE = 112;

  private static final int LAYOUT_COPYIERUSERDELETEITEM = 113;

  private static final int LAYOUT_CPOYIERUSERADDITEM = 114;

  private static final int LAYOUT_DLGSECRET = 115;

  private static final int LAYOUT_DLGUPDATEPROGRESS = 116;

  private static final int LAYOUT_FRGAPPROVECOMMIT = 117;

  private static final int LAYOUT_FRGAPPROVECOMMITITEM = 118;

  private static final int LAYOUT_FRGAPPROVECOMMITITEMSEC = 119;

  private static final int LAYOUT_FRGAPPROVECOPY = 120;

  private static final int LAYOUT_FRGAPPROVEINITATE = 121;

  private static final int LAYOUT_FRGAPPROVEITEM = 122;

  private static final int LAYOUT_FRGAPPROVEITEMSEC = 123;

  private static final int LAYOUT_FRGAPPROVEMINE = 124;

  private static final int LAYOUT_FRGAPPROVEORGINATE = 125;

  private static final int LAYOUT_FRGCONTACT = 126;

  private static final int LAYOUT_FRGCONTACTDEPT = 127;

  private static final int LAYOUT_FRGCONTACTUSER = 128;

  private static final int LAYOUT_FRGHOME = 129;

  private static final int LAYOUT_FRGME = 130;

  private static final int LAYOUT_FRGMESSAGEITEM = 131;

  private static final int LAYOUT_FRGNOTICELIST = 132;

  private static final int LAYOUT_FRGNOTICESQUAREITEM = 133;

  private static final int LAYOUT_FRGNOTICEVERTICALITEM = 134;

  private static final int LAYOUT_FRGWORKBENCH = 135;

  private static final int LAYOUT_FRGWORKBENCHITEM = 136;

  private static final int LAYOUT_ITEMAPPLTSELECTUSERS = 137;

  private static final int LAYOUT_ITEMAPPLYAPPLICANT = 138;

  private static final int LAYOUT_ITEMAPPLYAPPLICANTDEPART = 139;

  private static final int LAYOUT_ITEMAPPLYASSOICATE = 140;

  private static final int LAYOUT_ITEMAPPLYCONTENT = 141;

  private static final int LAYOUT_ITEMAPPLYDATE = 142;

  private static final int LAYOUT_ITEMAPPLYDETAILS = 143;

  private static final int LAYOUT_ITEMAPPLYMATHRULES = 144;

  private static final int LAYOUT_ITEMAPPLYMONEY = 145;

  private static final int LAYOUT_ITEMAPPLYMOREDETAILS = 146;

  private static final int LAYOUT_ITEMAPPLYNUMINPUT = 147;

  private static final int LAYOUT_ITEMAPPLYPHOTO = 148;

  private static final int LAYOUT_ITEMAPPLYPRODUCTCODE = 149;

  /**
   * Code 150 is the last in the third block, since (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMAPPLYSELECTDEPARTMENT = 150;

  /**
   * Code 151 starts the fourth block, since (151 - 1) / 50 = 3, so the item_apply_* layouts are
   * split between createBindingThird and createBindingFourth.
   */
  private static final int LAYOUT_ITEMAPPLYSINGLEDETAILS = 151;

  private static final int LAYOUT_ITEMAPPLYTIMELENTH = 152;

  private static final int LAYOUT_ITEMAPPLYTITLE = 153;

  private static final int LAYOUT_ITEMAPPROVEBASE = 154;

  private static final int LAYOUT_ITEMFILELIABRARY = 155;

  private static final int LAYOUT_ITEMHISTORY = 156;

  private static final int LAYOUT_ITEMINSTRUCTION = 157;

  private static final int LAYOUT_ITEMMORECHOOSE = 158;

  private static final int LAYOUT_ITEMSIGNADMINSETTING = 159;

  private static final int LAYOUT_ITEMSIGNPEOPLE = 160;

  private static final int LAYOUT_ITEMSIGNRULES = 161;

  private static final int LAYOUT_ITEMSINGLECHOOSE = 162;

  private static final int LAYOUT_MARDLGSURE = 163;

  private static final int LAYOUT_MODIFYWORKBENCHDLG = 164;

  private static final int LAYOUT_PHOTOADDITEM = 165;

  private static final int LAYOUT_PHOTODELETMITEM = 166;

  private static final int LAYOUT_POPNOTICESELECTITEM = 167;

  private static final int LAYOUT_REPORTFILTERITEM = 168;

  private static final int LAYOUT_SIGNLATEDLG = 169;

  private static final int LAYOUT_SIGNLISTITEM = 170;

  private static final int LAYOUT_SIGNNOTEDLG = 171;

  private static final int LAYOUT_SIGNINDETAILSITEM = 172;

  private static final int LAYOUT_SIGNINDETAILSQUEKA = 173;

  private static final int LAYOUT_SIGNINNODETAILSITEM = 174;

  private static final int LAYOUT_SIGNINORSIGNOUTITEM = 175;

  private static final int LAYOUT_TOPAPPROVEMUTIPLEPRE = 176;

  private static final int LAYOUT_TOPAPPROVEPRE = 177;

  private static final int LAYOUT_VIEWTOOLBARWHITEBGOFBACK = 178;

  private static final int LAYOUT_VIEWTOOLBARWHITEBGOFBACKCLOSE = 179;

  private static final int LAYOUT_VIEWTOOLBARWHITEBGOFBACKCLOSEMULTIPLE = 180;

  private static final int LAYOUT_VIEWTOOLBARWHITEBGOFBACKCLOSEMULTIPLEDEPT = 181;

  private static final int LAYOUT_VIEWTOOLBARWHITEBGOFBACKCLOSEMULTIPLESEARCH = 182;

  private static final int LAYOUT_VIEWTOOLBARWHITEBGOFBACKWHITEDETAIL = 183;

  private static final int LAYOUT_VIEWTOOLBARWHITEBGOFBACKWHITESTATE = 184;

  private static final int LAYOUT_VIEWTOOLBARWHITEBGOFBACKWHITESTATEFILTER = 185;

  private static final int LAYOUT_VIEWTOOLBARWHITEBGOFBACKWHITESTATESEARCH = 186;

  private static final int LAYOUT_VIEWTOOLBARWHITEUPDATEBACK = 187;

  private static final int LAYOUT_WORKBENCHHOMEBANNER = 188;

  private static final int LAYOUT_WORKBENCHHOMEGRIDLAYOUT = 189;

  private static final int LAYOUT_WORKBENCHHOMEGRIDLAYOUTHOME = 190;

  private static final int LAYOUT_WORKBENCHHOMEGRIDLAYOUTHOMESCROLL = 191;

  private static final int LAYOUT_WORKBENCHHOMEGRIDLAYOUTITEM = 192;

  private static final int LAYOUT_WORKBENCHHOMEGRIDLAYOUTNOTITLE = 193;

  private static final int LAYOUT_WORKBENCHSELECTANDEDIT = 194;

  /**
   * Code 195 is the highest, and (195 - 1) / 50 = 3. getDataBinder's switch has cases 0 to 3 only,
   * so a code of 201 or more would reach no method and return null.
   */
  private static final int LAYOUT_WORKBENCHSELECTANDEDITDETAIL = 195;

  /**
   * The keys are R.layout resource ids, which are large and scattered, and the values are the
   * dense codes above. The capacity of 195 matches the number of puts. A missing key reads back as
   * 0 through get.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(195);

  static {
    // Each put pairs a resource id with its local code. Putting a resource id twice would
    // overwrite the earlier code, and a layout left out here makes getDataBinder return null for
    // it.
    layoutCodes.put(com.ralvanix.oa.R.layout.act_apply, LAYOUT_ACTAPPLY);
    layoutCodes.put(com.ralvanix.oa.R.layout.act_contact_multiple_dept, LAYOUT_ACTCONTACTMULTIPLEDEPT);
    layoutCodes.put(com.ralvanix.oa.R.layout.act_contact_multiple_user, LAYOUT_ACTCONTACTMULTIPLEUSER);
    layoutCodes.put(com.ralvanix.oa.R.layout.act_image_picker, LAYOUT_ACTIMAGEPICKER);
    layoutCodes.put(com.ralvanix.oa.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutCodes.put(com.ralvanix.oa.R.layout.adapter_form_associate, LAYOUT_ADAPTERFORMASSOCIATE);
    layoutCodes.put(com.ralvanix.oa.R.layout.adpter_item_approve, LAYOUT_ADPTERITEMAPPROVE);
    layoutCodes.put(com.ralvanix.oa.R.layout.adpter_item_waitdeal, LAYOUT_ADPTERITEMWAITDEAL);
    layoutCodes.put(com.ralvanix.oa.R.layout.apply_details_floor_item, LAYOUT_APPLYDETAILSFLOORITEM);
    layoutCodes.put(com.ralvanix.oa.R.layout.apply_select_user_listitem, LAYOUT_APPLYSELECTUSERLISTITEM);
    layoutCodes.put(com.ralvanix.oa.R.layout.approve_dialog_item, LAYOUT_APPROVEDIALOGITEM);
    layoutCodes.put(com.ralvanix.oa.R.layout.approve_dtl, LAYOUT_APPROVEDTL);
    layoutCodes.put(com.ralvanix.oa.R.layout.approve_dtl_approval_csr_item, LAYOUT_APPROVEDTLAPPROVALCSRITEM);
    layoutCodes.put(com.ralvanix.oa.R.layout.approve_dtl_approval_edit, LAYOUT_APPROVEDTLAPPROVALEDIT);
    layoutCodes.put(com.ralvanix.oa.R.layout.approve_dtl_approval_opinion, LAYOUT_APPROVEDTLAPPROVALOPINION);
    layoutCodes.put(com.ralvanix.oa.R.layout.approve_dtl_approval_process, LAYOUT_APPROVEDTLAPPROVALPROCESS);
    layoutCodes.put(com.ralvanix.oa.R.layout.approve_dtl_approval_process_item, LAYOUT_APPROVEDTLAPPROVALPROCESSITEM);
    layoutCodes.put(com.ralvanix.oa.R.layout.approve_dtl_approval_process_item_item, LAYOUT_APPROVEDTLAPPROVALPROCESSITEMITEM);
    layoutCodes.put(com.ralvanix.oa.R.layout.approve_dtl_csr_item, LAYOUT_APPROVEDTLCSRITEM);
    layoutCodes.put(com.ralvanix.oa.R.layout.approve_dtl_date, LAYOUT_APPROVEDTLDATE);
    layoutCodes.put(com.ralvanix.oa.R.layout.approve_dtl_explain, LAYOUT_APPROVEDTLEXPLAIN);
    layoutCodes.put(com.ralvanix.oa.R.layout.approve_dtl_fj_item, LAYOUT_APPROVEDTLFJITEM);
    layoutCodes.put(com.ralvanix.oa.R.layout.approve_dtl_gl_item, LAYOUT_APPROVEDTLGLITEM);
    layoutCodes.put(com.ralvanix.oa.R.layout.approve_dtl_headimage_item, LAYOUT_APPROVEDTLHEADIMAGEITEM);
    layoutCodes.put(com.ralvanix.oa.R.layout.approve_dtl_money, LAYOUT_APPROVEDTLMONEY);
    layoutCodes.put(com.ralvanix.oa.R.layout.approve_dtl_mx, LAYOUT_APPROVEDTLMX);
    layoutCodes.put(com.ralvanix.oa.R.layout.approve_dtl_parent_mx, LAYOUT_APPROVEDTLPARENTMX);
    layoutCodes.put(com.ralvanix.oa.R.layout.approve_dtl_product_code, LAYOUT_APPROVEDTLPRODUCTCODE);
    layoutCodes.put(com.ralvanix.oa.R.layout.approve_dtl_recyclerview_gridlayout, LAYOUT_APPROVEDTLRECYCLERVIEWGRIDLAYOUT);
    layoutCodes.put(com.ralvanix.oa.R.layout.approve_dtl_recyclerview_linerlayout, LAYOUT_APPROVEDTLRECYCLERVIEWLINERLAYOUT);
    layoutCodes.put(com.ralvanix.oa.R.layout.approve_dtl_scroll, LAYOUT_APPROVEDTLSCROLL);
    layoutCodes.put(com.ralvanix.oa.R.layout.approve_dtl_text, LAYOUT_APPROVEDTLTEXT);
    layoutCodes.put(com.ralvanix.oa.R.layout.approve_dtl_text_multi, LAYOUT_APPROVEDTLTEXTMULTI);
    layoutCodes.put(com.ralvanix.oa.R.layout.approve_dtl_text_multi_arr, LAYOUT_APPROVEDTLTEXTMULTIARR);
    layoutCodes.put(com.ralvanix.oa.R.layout.approve_dtl_text_multi_select, LAYOUT_APPROVEDTLTEXTMULTISELECT);
    layoutCodes.put(com.ralvanix.oa.R.layout.approve_dtl_userinfo, LAYOUT_APPROVEDTLUSERINFO);
    // From here the aty_* layouts map to 37 and onward; the order of the puts does not affect
    // lookups, but it mirrors the numbering for readability.
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_account_safety, LAYOUT_ATYACCOUNTSAFETY);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_approve, LAYOUT_ATYAPPROVE);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_approve_search, LAYOUT_ATYAPPROVESEARCH);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_approve_setting, LAYOUT_ATYAPPROVESETTING);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_approve_tab, LAYOUT_ATYAPPROVETAB);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_check_version, LAYOUT_ATYCHECKVERSION);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_computer_login, LAYOUT_ATYCOMPUTERLOGIN);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_contact_multiple_select, LAYOUT_ATYCONTACTMULTIPLESELECT);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_contact_multiple_select_search, LAYOUT_ATYCONTACTMULTIPLESELECTSEARCH);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_contact_multiple_selected_head_item, LAYOUT_ATYCONTACTMULTIPLESELECTEDHEADITEM);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_contact_search, LAYOUT_ATYCONTACTSEARCH);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_contact_search_item, LAYOUT_ATYCONTACTSEARCHITEM);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_contact_search_item_footer, LAYOUT_ATYCONTACTSEARCHITEMFOOTER);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_contact_select, LAYOUT_ATYCONTACTSELECT);
    // aty_contact_select_search maps to 51, the first code that createBindingSecond serves.
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_contact_select_search, LAYOUT_ATYCONTACTSELECTSEARCH);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_contact_userinfo, LAYOUT_ATYCONTACTUSERINFO);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_dept_recyclerview, LAYOUT_ATYDEPTRECYCLERVIEW);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_dept_recyclerview_bottom_item, LAYOUT_ATYDEPTRECYCLERVIEWBOTTOMITEM);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_dept_recyclerview_item, LAYOUT_ATYDEPTRECYCLERVIEWITEM);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_dept_recyclerview_title_item, LAYOUT_ATYDEPTRECYCLERVIEWTITLEITEM);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_file_liabrary, LAYOUT_ATYFILELIABRARY);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_fogetpassword, LAYOUT_ATYFOGETPASSWORD);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_form_assoicated, LAYOUT_ATYFORMASSOICATED);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_history, LAYOUT_ATYHISTORY);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_home, LAYOUT_ATYHOME);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_liabrary_search, LAYOUT_ATYLIABRARYSEARCH);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_login, LAYOUT_ATYLOGIN);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_main, LAYOUT_ATYMAIN);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_message_notice, LAYOUT_ATYMESSAGENOTICE);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_modify_admin, LAYOUT_ATYMODIFYADMIN);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_notice_list, LAYOUT_ATYNOTICELIST);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_notice_setting, LAYOUT_ATYNOTICESETTING);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_notice_type_list, LAYOUT_ATYNOTICETYPELIST);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_peruserinfo, LAYOUT_ATYPERUSERINFO);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_peruserinfo_details, LAYOUT_ATYPERUSERINFODETAILS);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_preview, LAYOUT_ATYPREVIEW);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_report, LAYOUT_ATYREPORT);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_report_dtl, LAYOUT_ATYREPORTDTL);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_report_dtl_file_item, LAYOUT_ATYREPORTDTLFILEITEM);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_report_dtl_scroll, LAYOUT_ATYREPORTDTLSCROLL);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_report_filter, LAYOUT_ATYREPORTFILTER);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_report_filter_scroll, LAYOUT_ATYREPORTFILTERSCROLL);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_report_finish, LAYOUT_ATYREPORTFINISH);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_report_look, LAYOUT_ATYREPORTLOOK);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_report_recyclerview_commit_item, LAYOUT_ATYREPORTRECYCLERVIEWCOMMITITEM);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_report_recyclerview_item, LAYOUT_ATYREPORTRECYCLERVIEWITEM);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_report_recyclerview_item_sub, LAYOUT_ATYREPORTRECYCLERVIEWITEMSUB);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_report_search, LAYOUT_ATYREPORTSEARCH);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_report_submit, LAYOUT_ATYREPORTSUBMIT);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_report_submit_scroll, LAYOUT_ATYREPORTSUBMITSCROLL);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_resetpassword, LAYOUT_ATYRESETPASSWORD);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_set_lola_and_address, LAYOUT_ATYSETLOLAANDADDRESS);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_set_userimage, LAYOUT_ATYSETUSERIMAGE);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_sign_admin_setting, LAYOUT_ATYSIGNADMINSETTING);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_sign_in_details, LAYOUT_ATYSIGNINDETAILS);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_sign_in_setting, LAYOUT_ATYSIGNINSETTING);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_sign_list, LAYOUT_ATYSIGNLIST);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_sign_map, LAYOUT_ATYSIGNMAP);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_sign_rules, LAYOUT_ATYSIGNRULES);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_sign_rules_scroll, LAYOUT_ATYSIGNRULESSCROLL);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_sign_workerror, LAYOUT_ATYSIGNWORKERROR);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_update_emailaddress, LAYOUT_ATYUPDATEEMAILADDRESS);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_update_home_phone, LAYOUT_ATYUPDATEHOMEPHONE);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_update_password, LAYOUT_ATYUPDATEPASSWORD);
    // aty_update_phone maps to 101, the first code that createBindingThird serves.
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_update_phone, LAYOUT_ATYUPDATEPHONE);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_update_phone_sec, LAYOUT_ATYUPDATEPHONESEC);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_update_phone_thr, LAYOUT_ATYUPDATEPHONETHR);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_updatesex, LAYOUT_ATYUPDATESEX);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_updateuser_name, LAYOUT_ATYUPDATEUSERNAME);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_wait_deal, LAYOUT_ATYWAITDEAL);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_wait_deal_setting, LAYOUT_ATYWAITDEALSETTING);
    layoutCodes.put(com.ralvanix.oa.R.layout.aty_web_browser, LAYOUT_ATYWEBBROWSER);
    layoutCodes.put(com.ralvanix.oa.R.layout.bottom_apply_more, LAYOUT_BOTTOMAPPLYMORE);
    layoutCodes.put(com.ralvanix.oa.R.layout.bottom_apply_product_code, LAYOUT_BOTTOMAPPLYPRODUCTCODE);
    layoutCodes.put(com.ralvanix.oa.R.layout.bottom_apply_product_code_item, LAYOUT_BOTTOMAPPLYPRODUCTCODEITEM);
    layoutCodes.put(com.ralvanix.oa.R.layout.bottom_apply_single, LAYOUT_BOTTOMAPPLYSINGLE);
    layoutCodes.put(com.ralvanix.oa.R.layout.copyier_user_delete_item, LAYOUT_COPYIERUSERDELETEITEM);
    layoutCodes.put(com.ralvanix.oa.R.layout.cpoyier_user_add_item, LAYOUT_CPOYIERUSERADDITEM);
    layoutCodes.put(com.ralvanix.oa.R.layout.dlg_secret, LAYOUT_DLGSECRET);
    layoutCodes.put(com.ralvanix.oa.R.layout.dlg_update_progress, LAYOUT_DLGUPDATEPROGRESS);
    layoutCodes.put(com.ralvanix.oa.R.layout.frg_approve_commit, LAYOUT_FRGAPPROVECOMMIT);
    layoutCodes.put(com.ralvanix.oa.R.layout.frg_approve_commit_item, LAYOUT_FRGAPPROVECOMMITITEM);
    layoutCodes.put(com.ralvanix.oa.R.layout.frg_approve_commit_item_sec, LAYOUT_FRGAPPROVECOMMITITEMSEC);
    layoutCodes.put(com.ralvanix.oa.R.layout.frg_approve_copy, LAYOUT_FRGAPPROVECOPY);
    layoutCodes.put(com.ralvanix.oa.R.layout.frg_approve_initate, LAYOUT_FRGAPPROVEINITATE);
    layoutCodes.put(com.ralvanix.oa.R.layout.frg_approve_item, LAYOUT_FRGAPPROVEITEM);
    layoutCodes.put(com.ralvanix.oa.R.layout.frg_approve_item_sec, LAYOUT_FRGAPPROVEITEMSEC);
    layoutCodes.put(com.ralvanix.oa.R.layout.frg_approve_mine, LAYOUT_FRGAPPROVEMINE);
    layoutCodes.put(com.ralvanix.oa.R.layout.frg_approve_orginate, LAYOUT_FRGAPPROVEORGINATE);
    layoutCodes.put(com.ralvanix.oa.R.layout.frg_contact, LAYOUT_FRGCONTACT);
    layoutCodes.put(com.ralvanix.oa.R.layout.frg_contact_dept, LAYOUT_FRGCONTACTDEPT);
    layoutCodes.put(com.ralvanix.oa.R.layout.frg_contact_user, LAYOUT_FRGCONTACTUSER);
    layoutCodes.put(com.ralvanix.oa.R.layout.frg_home, LAYOUT_FRGHOME);
    layoutCodes.put(com.ralvanix.oa.R.layout.frg_me, LAYOUT_FRGME);
    layoutCodes.put(com.ralvanix.oa.R.layout.frg_message_item, LAYOUT_FRGMESSAGEITEM);
    layoutCodes.put(com.ralvanix.oa.R.layout.frg_notice_list, LAYOUT_FRGNOTICELIST);
    layoutCodes.put(com.ralvanix.oa.R.layout.frg_notice_square_item, LAYOUT_FRGNOTICESQUAREITEM);
    layoutCodes.put(com.ralvanix.oa.R.layout.frg_notice_vertical_item, LAYOUT_FRGNOTICEVERTICALITEM);
    layoutCodes.put(com.ralvanix.oa.R.layout.frg_workbench, LAYOUT_FRGWORKBENCH);
    layoutCodes.put(com.ralvanix.oa.R.layout.frg_workbench_item, LAYOUT_FRGWORKBENCHITEM);
    layoutCodes.put(com.ralvanix.oa.R.layout.item_applt_select_users, LAYOUT_ITEMAPPLTSELECTUSERS);
    layoutCodes.put(com.ralvanix.oa.R.layout.item_apply_applicant, LAYOUT_ITEMAPPLYAPPLICANT);
    layoutCodes.put(com.ralvanix.oa.R.layout.item_apply_applicant_depart, LAYOUT_ITEMAPPLYAPPLICANTDEPART);
    layoutCodes.put(com.ralvanix.oa.R.layout.item_apply_assoicate, LAYOUT_ITEMAPPLYASSOICATE);
    layoutCodes.put(com.ralvanix.oa.R.layout.item_apply_content, LAYOUT_ITEMAPPLYCONTENT);
    layoutCodes.put(com.ralvanix.oa.R.layout.item_apply_date, LAYOUT_ITEMAPPLYDATE);
    layoutCodes.put(com.ralvanix.oa.R.layout.item_apply_details, LAYOUT_ITEMAPPLYDETAILS);
    layoutCodes.put(com.ralvanix.oa.R.layout.item_apply_math_rules, LAYOUT_ITEMAPPLYMATHRULES);
    layoutCodes.put(com.ralvanix.oa.R.layout.item_apply_money, LAYOUT_ITEMAPPLYMONEY);
    layoutCodes.put(com.ralvanix.oa.R.layout.item_apply_more_details, LAYOUT_ITEMAPPLYMOREDETAILS);
    layoutCodes.put(com.ralvanix.oa.R.layout.item_apply_numinput, LAYOUT_ITEMAPPLYNUMINPUT);
    layoutCodes.put(com.ralvanix.oa.R.layout.item_apply_photo, LAYOUT_ITEMAPPLYPHOTO);
    layoutCodes.put(com.ralvanix.oa.R.layout.item_apply_product_code, LAYOUT_ITEMAPPLYPRODUCTCODE);
    layoutCodes.put(com.ralvanix.oa.R.layout.item_apply_select_department, LAYOUT_ITEMAPPLYSELECTDEPARTMENT);
    // item_apply_single_details maps to 151, the first code that createBindingFourth serves.
    layoutCodes.put(com.ralvanix.oa.R.layout.item_apply_single_details, LAYOUT_ITEMAPPLYSINGLEDETAILS);
    layoutCodes.put(com.ralvanix.oa.R.layout.item_apply_timelenth, LAYOUT_ITEMAPPLYTIMELENTH);
    layoutCodes.put(com.ralvanix.oa.R.layout.item_apply_title, LAYOUT_ITEMAPPLYTITLE);
    layoutCodes.put(com.ralvanix.oa.R.layout.item_approve_base, LAYOUT_ITEMAPPROVEBASE);
    layoutCodes.put(com.ralvanix.oa.R.layout.item_file_liabrary, LAYOUT_ITEMFILELIABRARY);
    layoutCodes.put(com.ralvanix.oa.R.layout.item_history, LAYOUT_ITEMHISTORY);
    layoutCodes.put(com.ralvanix.oa.R.layout.item_instruction, LAYOUT_ITEMINSTRUCTION);
    layoutCodes.put(com.ralvanix.oa.R.layout.item_more_choose, LAYOUT_ITEMMORECHOOSE);
    layoutCodes.put(com.ralvanix.oa.R.layout.item_sign_admin_setting, LAYOUT_ITEMSIGNADMINSETTING);
    layoutCodes.put(com.ralvanix.oa.R.layout.item_sign_people, LAYOUT_ITEMSIGNPEOPLE);
    layoutCodes.put(com.ralvanix.oa.R.layout.item_sign_rules, LAYOUT_ITEMSIGNRULES);
    layoutCodes.put(com.ralvanix.oa.R.layout.item_single_choose, LAYOUT_ITEMSINGLECHOOSE);
    layoutCodes.put(com.ralvanix.oa.R.layout.mar_dlg_sure, LAYOUT_MARDLGSURE);
    layoutCodes.put(com.ralvanix.oa.R.layout.modify_workbench_dlg, LAYOUT_MODIFYWORKBENCHDLG);
    layoutCodes.put(com.ralvanix.oa.R.layout.photo_add_item, LAYOUT_PHOTOADDITEM);
    layoutCodes.put(com.ralvanix.oa.R.layout.photo_deletem_item, LAYOUT_PHOTODELETMITEM);
    layoutCodes.put(com.ralvanix.oa.R.layout.pop_notice_select_item, LAYOUT_POPNOTICESELECTITEM);
    layoutCodes.put(com.ralvanix.oa.R.layout.report_filter_item, LAYOUT_REPORTFILTERITEM);
    layoutCodes.put(com.ralvanix.oa.R.layout.sign_late_dlg, LAYOUT_SIGNLATEDLG);
    layoutCodes.put(com.ralvanix.oa.R.layout.sign_list_item, LAYOUT_SIGNLISTITEM);
    layoutCodes.put(com.ralvanix.oa.R.layout.sign_note_dlg, LAYOUT_SIGNNOTEDLG);
    layoutCodes.put(com.ralvanix.oa.R.layout.signin_details_item, LAYOUT_SIGNINDETAILSITEM);
    layoutCodes.put(com.ralvanix.oa.R.layout.signin_details_queka, LAYOUT_SIGNINDETAILSQUEKA);
    layoutCodes.put(com.ralvanix.oa.R.layout.signin_nodetails_item, LAYOUT_SIGNINNODETAILSITEM);
    layoutCodes.put(com.ralvanix.oa.R.layout.signin_or_signout_item, LAYOUT_SIGNINORSIGNOUTITEM);
    layoutCodes.put(com.ralvanix.oa.R.layout.top_approve_mutiple_pre, LAYOUT_TOPAPPROVEMUTIPLEPRE);
    layoutCodes.put(com.ralvanix.oa.R.layout.top_approve_pre, LAYOUT_TOPAPPROVEPRE);
    layoutCodes.put(com.ralvanix.oa.R.layout.view_toolbar_white_bg_of_back, LAYOUT_VIEWTOOLBARWHITEBGOFBACK);
    layoutCodes.put(com.ralvanix.oa.R.layout.view_toolbar_white_bg_of_back_close, LAYOUT_VIEWTOOLBARWHITEBGOFBACKCLOSE);
    layoutCodes.put(com.ralvanix.oa.R.layout.view_toolbar_white_bg_of_back_close_multiple, LAYOUT_VIEWTOOLBARWHITEBGOFBACKCLOSEMULTIPLE);
    layoutCodes.put(com.ralvanix.oa.R.layout.view_toolbar_white_bg_of_back_close_multiple_dept, LAYOUT_VIEWTOOLBARWHITEBGOFBACKCLOSEMULTIPLEDEPT);
    layoutCodes.put(com.ralvanix.oa.R.layout.view_toolbar_white_bg_of_back_close_multiple_search, LAYOUT_VIEWTOOLBARWHITEBGOFBACKCLOSEMULTIPLESEARCH);
    layoutCodes.put(com.ralvanix.oa.R.layout.view_toolbar_white_bg_of_back_white_detail, LAYOUT_VIEWTOOLBARWHITEBGOFBACKWHITEDETAIL);
    layoutCodes.put(com.ralvanix.oa.R.layout.view_toolbar_white_bg_of_back_white_state, LAYOUT_VIEWTOOLBARWHITEBGOFBACKWHITESTATE);
    layoutCodes.put(com.ralvanix.oa.R.layout.view_toolbar_white_bg_of_back_white_state_filter, LAYOUT_VIEWTOOLBARWHITEBGOFBACKWHITESTATEFILTER);
    layoutCodes.put(com.ralvanix.oa.R.layout.view_toolbar_white_bg_of_back_white_state_search, LAYOUT_VIEWTOOLBARWHITEBGOFBACKWHITESTATESEARCH);
    layoutCodes.put(com.ralvanix.oa.R.layout.view_toolbar_white_update_back, LAYOUT_VIEWTOOLBARWHITEUPDATEBACK);
    layoutCodes.put(com.ralvanix.oa.R.layout.workbench_home_banner, LAYOUT_WORKBENCHHOMEBANNER);
    layoutCodes.put(com.ralvanix.oa.R.layout.workbench_home_gridlayout, LAYOUT_WORKBENCHHOMEGRIDLAYOUT);
    layoutCodes.put(com.ralvanix.oa.R.layout.workbench_home_gridlayout_home, LAYOUT_WORKBENCHHOMEGRIDLAYOUTHOME);
    layoutCodes.put(com.ralvanix.oa.R.layout.workbench_home_gridlayout_home_scroll, LAYOUT_WORKBENCHHOMEGRIDLAYOUTHOMESCROLL);
    layoutCodes.put(com.ralvanix.oa.R.layout.workbench_home_gridlayout_item, LAYOUT_WORKBENCHHOMEGRIDLAYOUTITEM);
    layoutCodes.put(com.ralvanix.oa.R.layout.workbench_home_gridlayout_no_title, LAYOUT_WORKBENCHHOMEGRIDLAYOUTNOTITLE);
    layoutCodes.put(com.ralvanix.oa.R.layout.workbench_select_and_edit, LAYOUT_WORKBENCHSELECTANDEDIT);
    // The last put, giving code 195. The map now holds 195 entries, one per LAYOUT_ constant.
    layoutCodes.put(com.ralvanix.oa.R.layout.workbench_select_and_edit_detail, LAYOUT_WORKBENCHSELECTANDEDITDETAIL);
  }

  /**
   * Handles codes 1 to 50. Each case either returns a new binding or throws, so the final return
   * is reached only by a code that has no case here. getDataBinder's (code - 1) / 50 routing keeps
   * codes outside 1 to 50 away from this method.
   */
  private ViewDataBinding createBindingFirst(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Switches on the local code, not the resource id, so the case labels can be the small
    // constants rather than R.layout values.
    switch(localizedLayoutId) {
      // Code 1, since (1 - 1) / 50 = 0; R.layout.act_apply is the lowest entry in the table.
      case LAYOUT_ACTAPPLY: {
        // Putting the literal first means a tag that is not this exact String, such as another
        // layout's tag or a non-String object, just compares false, with no ClassCastException.
        if ("layout/act_apply_0".equals(tag)) {
          return new ActApplyBindingImpl(bindingComponent, view);
        }
        // Throws instead of returning null, so a root whose tag does not match its claimed layout
        // id fails loudly. For example, an aty_login root passed with this id ends the message
        // with "Received: layout/aty_login_0".
        throw new IllegalArgumentException("The tag for act_apply is invalid. Received: " + tag);
      }
      // Code 2, since (2 - 1) / 50 = 0; it pairs with code 3 for the user variant of the same
      // screen family.
      case LAYOUT_ACTCONTACTMULTIPLEDEPT: {
        if ("layout/act_contact_multiple_dept_0".equals(tag)) {
          return new ActContactMultipleDeptBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_contact_multiple_dept is invalid. Received: " + tag);
      }
      // Code 3, since (3 - 1) / 50 = 0; it is kept apart from code 2 by its own tag string.
      case LAYOUT_ACTCONTACTMULTIPLEUSER: {
        if ("layout/act_contact_multiple_user_0".equals(tag)) {
          return new ActContactMultipleUserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_contact_multiple_user is invalid. Received: " + tag);
      }
      // Code 4, since (4 - 1) / 50 = 0, reached from R.layout.act_image_picker.
      case LAYOUT_ACTIMAGEPICKER: {
        if ("layout/act_image_picker_0".equals(tag)) {
          return new ActImagePickerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_image_picker is invalid. Received: " + tag);
      }
      // Code 5, since (5 - 1) / 50 = 0; activity_splash is the only layout here with the activity_
      // prefix.
      case LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      // Code 6, since (6 - 1) / 50 = 0, reached from R.layout.adapter_form_associate.
      case LAYOUT_ADAPTERFORMASSOCIATE: {
        if ("layout/adapter_form_associate_0".equals(tag)) {
          return new AdapterFormAssociateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_form_associate is invalid. Received: " + tag);
      }
      // Code 7, since (7 - 1) / 50 = 0; the layout name adpter_item_approve is used as written,
      // both in the resource id and in the tag literal.
      case LAYOUT_ADPTERITEMAPPROVE: {
        if ("layout/adpter_item_approve_0".equals(tag)) {
          return new AdpterItemApproveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adpter_item_approve is invalid. Received: " + tag);
      }
      // Code 8, since (8 - 1) / 50 = 0, the waitdeal counterpart of code 7.
      case LAYOUT_ADPTERITEMWAITDEAL: {
        if ("layout/adpter_item_waitdeal_0".equals(tag)) {
          return new AdpterItemWaitdealBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adpter_item_waitdeal is invalid. Received: " + tag);
      }
      // Code 9, since (9 - 1) / 50 = 0, reached from R.layout.apply_details_floor_item.
      case LAYOUT_APPLYDETAILSFLOORITEM: {
        if ("layout/apply_details_floor_item_0".equals(tag)) {
          return new ApplyDetailsFloorItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for apply_details_floor_item is invalid. Received: " + tag);
      }
      // Code 10, since (10 - 1) / 50 = 0, reached from R.layout.apply_select_user_listitem.
      case LAYOUT_APPLYSELECTUSERLISTITEM: {
        if ("layout/apply_select_user_listitem_0".equals(tag)) {
          return new ApplySelectUserListitemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for apply_select_user_listitem is invalid. Received: " + tag);
      }
      // Code 11, since (11 - 1) / 50 = 0, reached from R.layout.approve_dialog_item.
      case LAYOUT_APPROVEDIALOGITEM: {
        if ("layout/approve_dialog_item_0".equals(tag)) {
          return new ApproveDialogItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for approve_dialog_item is invalid. Received: " + tag);
      }
      // Code 12, since (12 - 1) / 50 = 0. This is the base approve_dtl layout; its variants below
      // each need their own exact tag.
      case LAYOUT_APPROVEDTL: {
        if ("layout/approve_dtl_0".equals(tag)) {
          return new ApproveDtlBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for approve_dtl is invalid. Received: " + tag);
      }
      // Code 13, since (13 - 1) / 50 = 0. Its tag differs from code 19's approve_dtl_csr_item only
      // by the approval_ segment, so the two cannot be confused.
      case LAYOUT_APPROVEDTLAPPROVALCSRITEM: {
        if ("layout/approve_dtl_approval_csr_item_0".equals(tag)) {
          return new ApproveDtlApprovalCsrItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for approve_dtl_approval_csr_item is invalid. Received: " + tag);
      }
      // Code 14, since (14 - 1) / 50 = 0, reached from R.layout.approve_dtl_approval_edit.
      case LAYOUT_APPROVEDTLAPPROVALEDIT: {
        if ("layout/approve_dtl_approval_edit_0".equals(tag)) {
          return new ApproveDtlApprovalEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for approve_dtl_approval_edit is invalid. Received: " + tag);
      }
      // Code 15, since (15 - 1) / 50 = 0, reached from R.layout.approve_dtl_approval_opinion.
      case LAYOUT_APPROVEDTLAPPROVALOPINION: {
        if ("layout/approve_dtl_approval_opinion_0".equals(tag)) {
          return new ApproveDtlApprovalOpinionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for approve_dtl_approval_opinion is invalid. Received: " + tag);
      }
      // Code 16, since (16 - 1) / 50 = 0; the parent of the nested process item layouts at 17 and
      // 18.
      case LAYOUT_APPROVEDTLAPPROVALPROCESS: {
        if ("layout/approve_dtl_approval_process_0".equals(tag)) {
          return new ApproveDtlApprovalProcessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for approve_dtl_approval_process is invalid. Received: " + tag);
      }
      // Code 17, since (17 - 1) / 50 = 0. The whole tag is compared, so a code 18 root's tag,
      // which only extends this name, does not match here.
      case LAYOUT_APPROVEDTLAPPROVALPROCESSITEM: {
        if ("layout/approve_dtl_approval_process_item_0".equals(tag)) {
          return new ApproveDtlApprovalProcessItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for approve_dtl_approval_process_item is invalid. Received: " + tag);
      }
      // Code 18, since (18 - 1) / 50 = 0; the deepest of the three approval process layouts.
      case LAYOUT_APPROVEDTLAPPROVALPROCESSITEMITEM: {
        if ("layout/approve_dtl_approval_process_item_item_0".equals(tag)) {
          return new ApproveDtlApprovalProcessItemItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for approve_dtl_approval_process_item_item is invalid. Received: " + tag);
      }
      // Code 19, since (19 - 1) / 50 = 0, reached from R.layout.approve_dtl_csr_item.
      case LAYOUT_APPROVEDTLCSRITEM: {
        if ("layout/approve_dtl_csr_item_0".equals(tag)) {
          return new ApproveDtlCsrItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for approve_dtl_csr_item is invalid. Received: " + tag);
      }
      // Code 20, since (20 - 1) / 50 = 0, reached from R.layout.approve_dtl_date.
      case LAYOUT_APPROVEDTLDATE: {
        if ("layout/approve_dtl_date_0".equals(tag)) {
          return new ApproveDtlDateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for approve_dtl_date is invalid. Received: " + tag);
      }
      // Code 21, since (21 - 1) / 50 = 0, reached from R.layout.approve_dtl_explain.
      case LAYOUT_APPROVEDTLEXPLAIN: {
        if ("layout/approve_dtl_explain_0".equals(tag)) {
          return new ApproveDtlExplainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for approve_dtl_explain is invalid. Received: " + tag);
      }
      // Code 22, since (22 - 1) / 50 = 0, reached from R.layout.approve_dtl_fj_item.
      case LAYOUT_APPROVEDTLFJITEM: {
        if ("layout/approve_dtl_fj_item_0".equals(tag)) {
          return new ApproveDtlFjItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for approve_dtl_fj_item is invalid. Received: " + tag);
      }
      // Code 23, since (23 - 1) / 50 = 0, reached from R.layout.approve_dtl_gl_item.
      case LAYOUT_APPROVEDTLGLITEM: {
        if ("layout/approve_dtl_gl_item_0".equals(tag)) {
          return new ApproveDtlGlItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for approve_dtl_gl_item is invalid. Received: " + tag);
      }
      // Code 24, since (24 - 1) / 50 = 0, reached from R.layout.approve_dtl_headimage_item.
      case LAYOUT_APPROVEDTLHEADIMAGEITEM: {
        if ("layout/approve_dtl_headimage_item_0".equals(tag)) {
          return new ApproveDtlHeadimageItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for approve_dtl_headimage_item is invalid. Received: " + tag);
      }
      // Code 25, since (25 - 1) / 50 = 0, reached from R.layout.approve_dtl_money.
      case LAYOUT_APPROVEDTLMONEY: {
        if ("layout/approve_dtl_money_0".equals(tag)) {
          return new ApproveDtlMoneyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for approve_dtl_money is invalid. Received: " + tag);
      }
      // Code 26, since (26 - 1) / 50 = 0; code 27 wraps the same mx name with a parent_ prefix.
      case LAYOUT_APPROVEDTLMX: {
        if ("layout/approve_dtl_mx_0".equals(tag)) {
          return new ApproveDtlMxBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for approve_dtl_mx is invalid. Received: " + tag);
      }
      // Code 27, since (27 - 1) / 50 = 0, reached from R.layout.approve_dtl_parent_mx.
      case LAYOUT_APPROVEDTLPARENTMX: {
        if ("layout/approve_dtl_parent_mx_0".equals(tag)) {
          return new ApproveDtlParentMxBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for approve_dtl_parent_mx is invalid. Received: " + tag);
      }
      // Code 28, since (28 - 1) / 50 = 0, reached from R.layout.approve_dtl_product_code.
      case LAYOUT_APPROVEDTLPRODUCTCODE: {
        if ("layout/approve_dtl_product_code_0".equals(tag)) {
          return new ApproveDtlProductCodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for approve_dtl_product_code is invalid. Received: " + tag);
      }
      // Code 29, since (29 - 1) / 50 = 0; the grid counterpart of code 30.
      case LAYOUT_APPROVEDTLRECYCLERVIEWGRIDLAYOUT: {
        if ("layout/approve_dtl_recyclerview_gridlayout_0".equals(tag)) {
          return new ApproveDtlRecyclerviewGridlayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for approve_dtl_recyclerview_gridlayout is invalid. Received: " + tag);
      }
      // Code 30, since (30 - 1) / 50 = 0; the name linerlayout is used as written in both the
      // resource and the tag.
      case LAYOUT_APPROVEDTLRECYCLERVIEWLINERLAYOUT: {
        if ("layout/approve_dtl_recyclerview_linerlayout_0".equals(tag)) {
          return new ApproveDtlRecyclerviewLinerlayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for approve_dtl_recyclerview_linerlayout is invalid. Received: " + tag);
      }
      // Code 31, since (31 - 1) / 50 = 0, reached from R.layout.approve_dtl_scroll.
      case LAYOUT_APPROVEDTLSCROLL: {
        if ("layout/approve_dtl_scroll_0".equals(tag)) {
          return new ApproveDtlScrollBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for approve_dtl_scroll is invalid. Received: " + tag);
      }
      // Code 32, since (32 - 1) / 50 = 0; the plain text layout ahead of the three text_multi
      // variants at 33 to 35.
      case LAYOUT_APPROVEDTLTEXT: {
        if ("layout/approve_dtl_text_0".equals(tag)) {
          return new ApproveDtlTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for approve_dtl_text is invalid. Received: " + tag);
      }
      // Code 33, since (33 - 1) / 50 = 0, reached from R.layout.approve_dtl_text_multi.
      case LAYOUT_APPROVEDTLTEXTMULTI: {
        if ("layout/approve_dtl_text_multi_0".equals(tag)) {
          return new ApproveDtlTextMultiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for approve_dtl_text_multi is invalid. Received: " + tag);
      }
      // Code 34, since (34 - 1) / 50 = 0, reached from R.layout.approve_dtl_text_multi_arr.
      case LAYOUT_APPROVEDTLTEXTMULTIARR: {
        if ("layout/approve_dtl_text_multi_arr_0".equals(tag)) {
          return new ApproveDtlTextMultiArrBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for approve_dtl_text_multi_arr is invalid. Received: " + tag);
      }
      // Code 35, since (35 - 1) / 50 = 0, reached from R.layout.approve_dtl_text_multi_select.
      case LAYOUT_APPROVEDTLTEXTMULTISELECT: {
        if ("layout/approve_dtl_text_multi_select_0".equals(tag)) {
          return new ApproveDtlTextMultiSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for approve_dtl_text_multi_select is invalid. Received: " + tag);
      }
      // Code 36, since (36 - 1) / 50 = 0; the last approve_dtl_* layout.
      case LAYOUT_APPROVEDTLUSERINFO: {
        if ("layout/approve_dtl_userinfo_0".equals(tag)) {
          return new ApproveDtlUserinfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for approve_dtl_userinfo is invalid. Received: " + tag);
      }
      // Code 37, since (37 - 1) / 50 = 0; the first of the aty_* layouts.
      case LAYOUT_ATYACCOUNTSAFETY: {
        if ("layout/aty_account_safety_0".equals(tag)) {
          return new AtyAccountSafetyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_account_safety is invalid. Received: " + tag);
      }
      // Code 38, since (38 - 1) / 50 = 0, reached from R.layout.aty_approve.
      case LAYOUT_ATYAPPROVE: {
        if ("layout/aty_approve_0".equals(tag)) {
          return new AtyApproveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_approve is invalid. Received: " + tag);
      }
      // Code 39, since (39 - 1) / 50 = 0, reached from R.layout.aty_approve_search.
      case LAYOUT_ATYAPPROVESEARCH: {
        if ("layout/aty_approve_search_0".equals(tag)) {
          return new AtyApproveSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_approve_search is invalid. Received: " + tag);
      }
      // Code 40, since (40 - 1) / 50 = 0, reached from R.layout.aty_approve_setting.
      case LAYOUT_ATYAPPROVESETTING: {
        if ("layout/aty_approve_setting_0".equals(tag)) {
          return new AtyApproveSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_approve_setting is invalid. Received: " + tag);
      }
      // Code 41, since (41 - 1) / 50 = 0, reached from R.layout.aty_approve_tab.
      case LAYOUT_ATYAPPROVETAB: {
        if ("layout/aty_approve_tab_0".equals(tag)) {
          return new AtyApproveTabBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_approve_tab is invalid. Received: " + tag);
      }
      // Code 42, since (42 - 1) / 50 = 0, reached from R.layout.aty_check_version.
      case LAYOUT_ATYCHECKVERSION: {
        if ("layout/aty_check_version_0".equals(tag)) {
          return new AtyCheckVersionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_check_version is invalid. Received: " + tag);
      }
      // Code 43, since (43 - 1) / 50 = 0, reached from R.layout.aty_computer_login.
      case LAYOUT_ATYCOMPUTERLOGIN: {
        if ("layout/aty_computer_login_0".equals(tag)) {
          return new AtyComputerLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_computer_login is invalid. Received: " + tag);
      }
      // Code 44, since (44 - 1) / 50 = 0; its search variant at 45 is also in this method.
      case LAYOUT_ATYCONTACTMULTIPLESELECT: {
        if ("layout/aty_contact_multiple_select_0".equals(tag)) {
          return new AtyContactMultipleSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_contact_multiple_select is invalid. Received: " + tag);
      }
      // Code 45, since (45 - 1) / 50 = 0, reached from
      // R.layout.aty_contact_multiple_select_search.
      case LAYOUT_ATYCONTACTMULTIPLESELECTSEARCH: {
        if ("layout/aty_contact_multiple_select_search_0".equals(tag)) {
          return new AtyContactMultipleSelectSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_contact_multiple_select_search is invalid. Received: " + tag);
      }
      // Code 46, since (46 - 1) / 50 = 0; the name has selected rather than select, so it is a
      // separate layout from codes 44 and 45.
      case LAYOUT_ATYCONTACTMULTIPLESELECTEDHEADITEM: {
        if ("layout/aty_contact_multiple_selected_head_item_0".equals(tag)) {
          return new AtyContactMultipleSelectedHeadItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_contact_multiple_selected_head_item is invalid. Received: " + tag);
      }
      // Code 47, since (47 - 1) / 50 = 0, reached from R.layout.aty_contact_search.
      case LAYOUT_ATYCONTACTSEARCH: {
        if ("layout/aty_contact_search_0".equals(tag)) {
          return new AtyContactSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_contact_search is invalid. Received: " + tag);
      }
      // Code 48, since (48 - 1) / 50 = 0, reached from R.layout.aty_contact_search_item.
      case LAYOUT_ATYCONTACTSEARCHITEM: {
        if ("layout/aty_contact_search_item_0".equals(tag)) {
          return new AtyContactSearchItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_contact_search_item is invalid. Received: " + tag);
      }
      // Code 49, since (49 - 1) / 50 = 0, reached from R.layout.aty_contact_search_item_footer.
      case LAYOUT_ATYCONTACTSEARCHITEMFOOTER: {
        if ("layout/aty_contact_search_item_footer_0".equals(tag)) {
          return new AtyContactSearchItemFooterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_contact_search_item_footer is invalid. Received: " + tag);
      }
      // Code 50, since (50 - 1) / 50 = 0; the last case this method can see. Its search variant,
      // code 51, is handled in createBindingSecond.
      case LAYOUT_ATYCONTACTSELECT: {
        if ("layout/aty_contact_select_0".equals(tag)) {
          return new AtyContactSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_contact_select is invalid. Received: " + tag);
      }
    }
    // Returned only for a code with no case above. Because every case returns or throws, a
    // matching case never falls through to here.
    return null;
  }

  /**
   * Handles codes 51 to 100, the block where (code - 1) / 50 = 1. Its cases follow the same rule:
   * build on an exact tag match, otherwise throw.
   */
  private ViewDataBinding createBindingSecond(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Code 51, since (51 - 1) / 50 = 1; the first case of this block.
      case LAYOUT_ATYCONTACTSELECTSEARCH: {
        if ("layout/aty_contact_select_search_0".equals(tag)) {
          return new AtyContactSelectSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_contact_select_search is invalid. Received: " + tag);
      }
      // Code 52, since (52 - 1) / 50 = 1, reached from R.layout.aty_contact_userinfo.
      case LAYOUT_ATYCONTACTUSERINFO: {
        if ("layout/aty_contact_userinfo_0".equals(tag)) {
          return new AtyContactUserinfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_contact_userinfo is invalid. Received: " + tag);
      }
      // Code 53, since (53 - 1) / 50 = 1; the container for the dept item layouts at 54 to 56.
      case LAYOUT_ATYDEPTRECYCLERVIEW: {
        if ("layout/aty_dept_recyclerview_0".equals(tag)) {
          return new AtyDeptRecyclerviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_dept_recyclerview is invalid. Received: " + tag);
      }
      // Code 54, since (54 - 1) / 50 = 1, reached from R.layout.aty_dept_recyclerview_bottom_item.
      case LAYOUT_ATYDEPTRECYCLERVIEWBOTTOMITEM: {
        if ("layout/aty_dept_recyclerview_bottom_item_0".equals(tag)) {
          return new AtyDeptRecyclerviewBottomItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_dept_recyclerview_bottom_item is invalid. Received: " + tag);
      }
      // Code 55, since (55 - 1) / 50 = 1, reached from R.layout.aty_dept_recyclerview_item.
      case LAYOUT_ATYDEPTRECYCLERVIEWITEM: {
        if ("layout/aty_dept_recyclerview_item_0".equals(tag)) {
          return new AtyDeptRecyclerviewItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_dept_recyclerview_item is invalid. Received: " + tag);
      }
      // Code 56, since (56 - 1) / 50 = 1, reached from R.layout.aty_dept_recyclerview_title_item.
      case LAYOUT_ATYDEPTRECYCLERVIEWTITLEITEM: {
        if ("layout/aty_dept_recyclerview_title_item_0".equals(tag)) {
          return new AtyDeptRecyclerviewTitleItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_dept_recyclerview_title_item is invalid. Received: " + tag);
      }
      // Code 57, since (57 - 1) / 50 = 1; liabrary is used as written, matching code 62 and code
      // 155.
      case LAYOUT_ATYFILELIABRARY: {
        if ("layout/aty_file_liabrary_0".equals(tag)) {
          return new AtyFileLiabraryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_file_liabrary is invalid. Received: " + tag);
      }
      // Code 58, since (58 - 1) / 50 = 1, reached from R.layout.aty_fogetpassword.
      case LAYOUT_ATYFOGETPASSWORD: {
        if ("layout/aty_fogetpassword_0".equals(tag)) {
          return new AtyFogetpasswordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_fogetpassword is invalid. Received: " + tag);
      }
      // Code 59, since (59 - 1) / 50 = 1, reached from R.layout.aty_form_assoicated.
      case LAYOUT_ATYFORMASSOICATED: {
        if ("layout/aty_form_assoicated_0".equals(tag)) {
          return new AtyFormAssoicatedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_form_assoicated is invalid. Received: " + tag);
      }
      // Code 60, since (60 - 1) / 50 = 1, reached from R.layout.aty_history.
      case LAYOUT_ATYHISTORY: {
        if ("layout/aty_history_0".equals(tag)) {
          return new AtyHistoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_history is invalid. Received: " + tag);
      }
      // Code 61, since (61 - 1) / 50 = 1, reached from R.layout.aty_home.
      case LAYOUT_ATYHOME: {
        if ("layout/aty_home_0".equals(tag)) {
          return new AtyHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_home is invalid. Received: " + tag);
      }
      // Code 62, since (62 - 1) / 50 = 1, reached from R.layout.aty_liabrary_search.
      case LAYOUT_ATYLIABRARYSEARCH: {
        if ("layout/aty_liabrary_search_0".equals(tag)) {
          return new AtyLiabrarySearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_liabrary_search is invalid. Received: " + tag);
      }
      // Code 63, since (63 - 1) / 50 = 1, the example traced in getDataBinder.
      case LAYOUT_ATYLOGIN: {
        if ("layout/aty_login_0".equals(tag)) {
          return new AtyLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_login is invalid. Received: " + tag);
      }
      // Code 64, since (64 - 1) / 50 = 1, reached from R.layout.aty_main.
      case LAYOUT_ATYMAIN: {
        if ("layout/aty_main_0".equals(tag)) {
          return new AtyMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_main is invalid. Received: " + tag);
      }
      // Code 65, since (65 - 1) / 50 = 1, reached from R.layout.aty_message_notice.
      case LAYOUT_ATYMESSAGENOTICE: {
        if ("layout/aty_message_notice_0".equals(tag)) {
          return new AtyMessageNoticeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_message_notice is invalid. Received: " + tag);
      }
      // Code 66, since (66 - 1) / 50 = 1, reached from R.layout.aty_modify_admin.
      case LAYOUT_ATYMODIFYADMIN: {
        if ("layout/aty_modify_admin_0".equals(tag)) {
          return new AtyModifyAdminBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_modify_admin is invalid. Received: " + tag);
      }
      // Code 67, since (67 - 1) / 50 = 1; the notice layouts run from here to 69.
      case LAYOUT_ATYNOTICELIST: {
        if ("layout/aty_notice_list_0".equals(tag)) {
          return new AtyNoticeListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_notice_list is invalid. Received: " + tag);
      }
      // Code 68, since (68 - 1) / 50 = 1, reached from R.layout.aty_notice_setting.
      case LAYOUT_ATYNOTICESETTING: {
        if ("layout/aty_notice_setting_0".equals(tag)) {
          return new AtyNoticeSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_notice_setting is invalid. Received: " + tag);
      }
      // Code 69, since (69 - 1) / 50 = 1, reached from R.layout.aty_notice_type_list.
      case LAYOUT_ATYNOTICETYPELIST: {
        if ("layout/aty_notice_type_list_0".equals(tag)) {
          return new AtyNoticeTypeListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_notice_type_list is invalid. Received: " + tag);
      }
      // Code 70, since (70 - 1) / 50 = 1; its details variant is code 71.
      case LAYOUT_ATYPERUSERINFO: {
        if ("layout/aty_peruserinfo_0".equals(tag)) {
          return new AtyPeruserinfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_peruserinfo is invalid. Received: " + tag);
      }
      // Code 71, since (71 - 1) / 50 = 1, reached from R.layout.aty_peruserinfo_details.
      case LAYOUT_ATYPERUSERINFODETAILS: {
        if ("layout/aty_peruserinfo_details_0".equals(tag)) {
          return new AtyPeruserinfoDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_peruserinfo_details is invalid. Received: " + tag);
      }
      // Code 72, since (72 - 1) / 50 = 1, reached from R.layout.aty_preview.
      case LAYOUT_ATYPREVIEW: {
        if ("layout/aty_preview_0".equals(tag)) {
          return new AtyPreviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_preview is invalid. Received: " + tag);
      }
      // Code 73, since (73 - 1) / 50 = 1; the report family runs from here to 86, all in this
      // method.
      case LAYOUT_ATYREPORT: {
        if ("layout/aty_report_0".equals(tag)) {
          return new AtyReportBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_report is invalid. Received: " + tag);
      }
      // Code 74, since (74 - 1) / 50 = 1, reached from R.layout.aty_report_dtl.
      case LAYOUT_ATYREPORTDTL: {
        if ("layout/aty_report_dtl_0".equals(tag)) {
          return new AtyReportDtlBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_report_dtl is invalid. Received: " + tag);
      }
      // Code 75, since (75 - 1) / 50 = 1, reached from R.layout.aty_report_dtl_file_item.
      case LAYOUT_ATYREPORTDTLFILEITEM: {
        if ("layout/aty_report_dtl_file_item_0".equals(tag)) {
          return new AtyReportDtlFileItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_report_dtl_file_item is invalid. Received: " + tag);
      }
      // Code 76, since (76 - 1) / 50 = 1, reached from R.layout.aty_report_dtl_scroll.
      case LAYOUT_ATYREPORTDTLSCROLL: {
        if ("layout/aty_report_dtl_scroll_0".equals(tag)) {
          return new AtyReportDtlScrollBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_report_dtl_scroll is invalid. Received: " + tag);
      }
      // Code 77, since (77 - 1) / 50 = 1, reached from R.layout.aty_report_filter.
      case LAYOUT_ATYREPORTFILTER: {
        if ("layout/aty_report_filter_0".equals(tag)) {
          return new AtyReportFilterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_report_filter is invalid. Received: " + tag);
      }
      // Code 78, since (78 - 1) / 50 = 1, reached from R.layout.aty_report_filter_scroll.
      case LAYOUT_ATYREPORTFILTERSCROLL: {
        if ("layout/aty_report_filter_scroll_0".equals(tag)) {
          return new AtyReportFilterScrollBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_report_filter_scroll is invalid. Received: " + tag);
      }
      // Code 79, since (79 - 1) / 50 = 1, reached from R.layout.aty_report_finish.
      case LAYOUT_ATYREPORTFINISH: {
        if ("layout/aty_report_finish_0".equals(tag)) {
          return new AtyReportFinishBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_report_finish is invalid. Received: " + tag);
      }
      // Code 80, since (80 - 1) / 50 = 1, reached from R.layout.aty_report_look.
      case LAYOUT_ATYREPORTLOOK: {
        if ("layout/aty_report_look_0".equals(tag)) {
          return new AtyReportLookBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_report_look is invalid. Received: " + tag);
      }
      // Code 81, since (81 - 1) / 50 = 1, reached from
      // R.layout.aty_report_recyclerview_commit_item.
      case LAYOUT_ATYREPORTRECYCLERVIEWCOMMITITEM: {
        if ("layout/aty_report_recyclerview_commit_item_0".equals(tag)) {
          return new AtyReportRecyclerviewCommitItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_report_recyclerview_commit_item is invalid. Received: " + tag);
      }
      // Code 82, since (82 - 1) / 50 = 1. The whole tag is compared, so the _sub layout at 83 is
      // not accepted here despite sharing this prefix.
      case LAYOUT_ATYREPORTRECYCLERVIEWITEM: {
        if ("layout/aty_report_recyclerview_item_0".equals(tag)) {
          return new AtyReportRecyclerviewItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_report_recyclerview_item is invalid. Received: " + tag);
      }
      // Code 83, since (83 - 1) / 50 = 1, reached from R.layout.aty_report_recyclerview_item_sub.
      case LAYOUT_ATYREPORTRECYCLERVIEWITEMSUB: {
        if ("layout/aty_report_recyclerview_item_sub_0".equals(tag)) {
          return new AtyReportRecyclerviewItemSubBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_report_recyclerview_item_sub is invalid. Received: " + tag);
      }
      // Code 84, since (84 - 1) / 50 = 1, reached from R.layout.aty_report_search.
      case LAYOUT_ATYREPORTSEARCH: {
        if ("layout/aty_report_search_0".equals(tag)) {
          return new AtyReportSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_report_search is invalid. Received: " + tag);
      }
      // Code 85, since (85 - 1) / 50 = 1, reached from R.layout.aty_report_submit.
      case LAYOUT_ATYREPORTSUBMIT: {
        if ("layout/aty_report_submit_0".equals(tag)) {
          return new AtyReportSubmitBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_report_submit is invalid. Received: " + tag);
      }
      // Code 86, since (86 - 1) / 50 = 1; the last of the report family.
      case LAYOUT_ATYREPORTSUBMITSCROLL: {
        if ("layout/aty_report_submit_scroll_0".equals(tag)) {
          return new AtyReportSubmitScrollBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_report_submit_scroll is invalid. Received: " + tag);
      }
      // Code 87, since (87 - 1) / 50 = 1, reached from R.layout.aty_resetpassword.
      case LAYOUT_ATYRESETPASSWORD: {
        if ("layout/aty_resetpassword_0".equals(tag)) {
          return new AtyResetpasswordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_resetpassword is invalid. Received: " + tag);
      }
      // Code 88, since (88 - 1) / 50 = 1, reached from R.layout.aty_set_lola_and_address.
      case LAYOUT_ATYSETLOLAANDADDRESS: {
        if ("layout/aty_set_lola_and_address_0".equals(tag)) {
          return new AtySetLolaAndAddressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_set_lola_and_address is invalid. Received: " + tag);
      }
      // Code 89, since (89 - 1) / 50 = 1, reached from R.layout.aty_set_userimage.
      case LAYOUT_ATYSETUSERIMAGE: {
        if ("layout/aty_set_userimage_0".equals(tag)) {
          return new AtySetUserimageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_set_userimage is invalid. Received: " + tag);
      }
      // Code 90, since (90 - 1) / 50 = 1; the aty_sign_* layouts run from here to 97.
      case LAYOUT_ATYSIGNADMINSETTING: {
        if ("layout/aty_sign_admin_setting_0".equals(tag)) {
          return new AtySignAdminSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_sign_admin_setting is invalid. Received: " + tag);
      }
      // Code 91, since (91 - 1) / 50 = 1, reached from R.layout.aty_sign_in_details.
      case LAYOUT_ATYSIGNINDETAILS: {
        if ("layout/aty_sign_in_details_0".equals(tag)) {
          return new AtySignInDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_sign_in_details is invalid. Received: " + tag);
      }
      // Code 92, since (92 - 1) / 50 = 1, reached from R.layout.aty_sign_in_setting.
      case LAYOUT_ATYSIGNINSETTING: {
        if ("layout/aty_sign_in_setting_0".equals(tag)) {
          return new AtySignInSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_sign_in_setting is invalid. Received: " + tag);
      }
      // Code 93, since (93 - 1) / 50 = 1, reached from R.layout.aty_sign_list.
      case LAYOUT_ATYSIGNLIST: {
        if ("layout/aty_sign_list_0".equals(tag)) {
          return new AtySignListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_sign_list is invalid. Received: " + tag);
      }
      // Code 94, since (94 - 1) / 50 = 1, reached from R.layout.aty_sign_map.
      case LAYOUT_ATYSIGNMAP: {
        if ("layout/aty_sign_map_0".equals(tag)) {
          return new AtySignMapBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_sign_map is invalid. Received: " + tag);
      }
      // Code 95, since (95 - 1) / 50 = 1; its scroll variant is 96.
      case LAYOUT_ATYSIGNRULES: {
        if ("layout/aty_sign_rules_0".equals(tag)) {
          return new AtySignRulesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_sign_rules is invalid. Received: " + tag);
      }
      // Code 96, since (96 - 1) / 50 = 1, reached from R.layout.aty_sign_rules_scroll.
      case LAYOUT_ATYSIGNRULESSCROLL: {
        if ("layout/aty_sign_rules_scroll_0".equals(tag)) {
          return new AtySignRulesScrollBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_sign_rules_scroll is invalid. Received: " + tag);
      }
      // Code 97, since (97 - 1) / 50 = 1, reached from R.layout.aty_sign_workerror.
      case LAYOUT_ATYSIGNWORKERROR: {
        if ("layout/aty_sign_workerror_0".equals(tag)) {
          return new AtySignWorkerrorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_sign_workerror is invalid. Received: " + tag);
      }
      // Code 98, since (98 - 1) / 50 = 1, reached from R.layout.aty_update_emailaddress.
      case LAYOUT_ATYUPDATEEMAILADDRESS: {
        if ("layout/aty_update_emailaddress_0".equals(tag)) {
          return new AtyUpdateEmailaddressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_update_emailaddress is invalid. Received: " + tag);
      }
      // Code 99, since (99 - 1) / 50 = 1, reached from R.layout.aty_update_home_phone.
      case LAYOUT_ATYUPDATEHOMEPHONE: {
        if ("layout/aty_update_home_phone_0".equals(tag)) {
          return new AtyUpdateHomePhoneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_update_home_phone is invalid. Received: " + tag);
      }
      // Code 100, since (100 - 1) / 50 = 1; the last case of this block, while aty_update_phone at
      // 101 moves on to createBindingThird.
      case LAYOUT_ATYUPDATEPASSWORD: {
        if ("layout/aty_update_password_0".equals(tag)) {
          return new AtyUpdatePasswordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_update_password is invalid. Received: " + tag);
      }
    }
    // Returned only for a code outside 51 to 100, which the routing in getDataBinder never sends
    // here.
    return null;
  }

  /**
   * Handles codes 101 to 150, the block where (code - 1) / 50 = 2.
   */
  private ViewDataBinding createBindingThird(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Code 101, since (101 - 1) / 50 = 2; the first phone layout of the three at 101 to 103.
      case LAYOUT_ATYUPDATEPHONE: {
        if ("layout/aty_update_phone_0".equals(tag)) {
          return new AtyUpdatePhoneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_update_phone is invalid. Received: " + tag);
      }
      // Code 102, since (102 - 1) / 50 = 2, reached from R.layout.aty_update_phone_sec.
      case LAYOUT_ATYUPDATEPHONESEC: {
        if ("layout/aty_update_phone_sec_0".equals(tag)) {
          return new AtyUpdatePhoneSecBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_update_phone_sec is invalid. Received: " + tag);
      }
      // Code 103, since (103 - 1) / 50 = 2, reached from R.layout.aty_update_phone_thr.
      case LAYOUT_ATYUPDATEPHONETHR: {
        if ("layout/aty_update_phone_thr_0".equals(tag)) {
          return new AtyUpdatePhoneThrBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_update_phone_thr is invalid. Received: " + tag);
      }
      // Code 104, since (104 - 1) / 50 = 2; the resource is aty_updatesex with no underscore, and
      // the tag matches that spelling.
      case LAYOUT_ATYUPDATESEX: {
        if ("layout/aty_updatesex_0".equals(tag)) {
          return new AtyUpdatesexBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_updatesex is invalid. Received: " + tag);
      }
      // Code 105, since (105 - 1) / 50 = 2; the resource is aty_updateuser_name, while the binding
      // class is AtyUpdateuserNameBindingImpl.
      case LAYOUT_ATYUPDATEUSERNAME: {
        if ("layout/aty_updateuser_name_0".equals(tag)) {
          return new AtyUpdateuserNameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_updateuser_name is invalid. Received: " + tag);
      }
      // Code 106, since (106 - 1) / 50 = 2, reached from R.layout.aty_wait_deal.
      case LAYOUT_ATYWAITDEAL: {
        if ("layout/aty_wait_deal_0".equals(tag)) {
          return new AtyWaitDealBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_wait_deal is invalid. Received: " + tag);
      }
      // Code 107, since (107 - 1) / 50 = 2, reached from R.layout.aty_wait_deal_setting.
      case LAYOUT_ATYWAITDEALSETTING: {
        if ("layout/aty_wait_deal_setting_0".equals(tag)) {
          return new AtyWaitDealSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_wait_deal_setting is invalid. Received: " + tag);
      }
      // Code 108, since (108 - 1) / 50 = 2; the last of the aty_* layouts.
      case LAYOUT_ATYWEBBROWSER: {
        if ("layout/aty_web_browser_0".equals(tag)) {
          return new AtyWebBrowserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aty_web_browser is invalid. Received: " + tag);
      }
      // Code 109, since (109 - 1) / 50 = 2; the bottom_apply_* layouts run from here to 112.
      case LAYOUT_BOTTOMAPPLYMORE: {
        if ("layout/bottom_apply_more_0".equals(tag)) {
          return new BottomApplyMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_apply_more is invalid. Received: " + tag);
      }
      // Code 110, since (110 - 1) / 50 = 2, reached from R.layout.bottom_apply_product_code.
      case LAYOUT_BOTTOMAPPLYPRODUCTCODE: {
        if ("layout/bottom_apply_product_code_0".equals(tag)) {
          return new BottomApplyProductCodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_apply_product_code is invalid. Received: " + tag);
      }
      // Code 111, since (111 - 1) / 50 = 2, reached from R.layout.bottom_apply_product_code_item.
      case LAYOUT_BOTTOMAPPLYPRODUCTCODEITEM: {
        if ("layout/bottom_apply_product_code_item_0".equals(tag)) {
          return new BottomApplyProductCodeItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_apply_product_code_item is invalid. Received: " + tag);
      }
      // Code 112, since (112 - 1) / 50 = 2, reached from R.layout.bottom_apply_single.
      case LAYOUT_BOTTOMAPPLYSINGLE: {
        if ("layout/bottom_apply_single_0".equals(tag)) {
          return new BottomApplySingleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_apply_single is invalid. Received: " + tag);
      }
      // Code 113, since (113 - 1) / 50 = 2; the name is spelled copyier here but cpoyier at code
      // 114, and each tag must match its own spelling.
      case LAYOUT_COPYIERUSERDELETEITEM: {
        if ("layout/copyier_user_delete_item_0".equals(tag)) {
          return new CopyierUserDeleteItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for copyier_user_delete_item is invalid. Received: " + tag);
      }
      // Code 114, since (114 - 1) / 50 = 2, reached from R.layout.cpoyier_user_add_item.
      case LAYOUT_CPOYIERUSERADDITEM: {
        if ("layout/cpoyier_user_add_item_0".equals(tag)) {
          return new CpoyierUserAddItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cpoyier_user_add_item is invalid. Received: " + tag);
      }
      // Code 115, since (115 - 1) / 50 = 2, reached from R.layout.dlg_secret.
      case LAYOUT_DLGSECRET: {
        if ("layout/dlg_secret_0".equals(tag)) {
          return new DlgSecretBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dlg_secret is invalid. Received: " + tag);
      }
      // Code 116, since (116 - 1) / 50 = 2, reached from R.layout.dlg_update_progress.
      case LAYOUT_DLGUPDATEPROGRESS: {
        if ("layout/dlg_update_progress_0".equals(tag)) {
          return new DlgUpdateProgressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dlg_update_progress is invalid. Received: " + tag);
      }
      // Code 117, since (117 - 1) / 50 = 2; the frg_* layouts run from here to 136.
      case LAYOUT_FRGAPPROVECOMMIT: {
        if ("layout/frg_approve_commit_0".equals(tag)) {
          return new FrgApproveCommitBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frg_approve_commit is invalid. Received: " + tag);
      }
      // Code 118, since (118 - 1) / 50 = 2, reached from R.layout.frg_approve_commit_item.
      case LAYOUT_FRGAPPROVECOMMITITEM: {
        if ("layout/frg_approve_commit_item_0".equals(tag)) {
          return new FrgApproveCommitItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frg_approve_commit_item is invalid. Received: " + tag);
      }
      // Code 119, since (119 - 1) / 50 = 2, reached from R.layout.frg_approve_commit_item_sec.
      case LAYOUT_FRGAPPROVECOMMITITEMSEC: {
        if ("layout/frg_approve_commit_item_sec_0".equals(tag)) {
          return new FrgApproveCommitItemSecBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frg_approve_commit_item_sec is invalid. Received: " + tag);
      }
      // Code 120, since (120 - 1) / 50 = 2, reached from R.layout.frg_approve_copy.
      case LAYOUT_FRGAPPROVECOPY: {
        if ("layout/frg_approve_copy_0".equals(tag)) {
          return new FrgApproveCopyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frg_approve_copy is invalid. Received: " + tag);
      }
      // Code 121, since (121 - 1) / 50 = 2, reached from R.layout.frg_approve_initate.
      case LAYOUT_FRGAPPROVEINITATE: {
        if ("layout/frg_approve_initate_0".equals(tag)) {
          return new FrgApproveInitateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frg_approve_initate is invalid. Received: " + tag);
      }
      // Code 122, since (122 - 1) / 50 = 2, reached from R.layout.frg_approve_item.
      case LAYOUT_FRGAPPROVEITEM: {
        if ("layout/frg_approve_item_0".equals(tag)) {
          return new FrgApproveItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frg_approve_item is invalid. Received: " + tag);
      }
      // Code 123, since (123 - 1) / 50 = 2, reached from R.layout.frg_approve_item_sec.
      case LAYOUT_FRGAPPROVEITEMSEC: {
        if ("layout/frg_approve_item_sec_0".equals(tag)) {
          return new FrgApproveItemSecBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frg_approve_item_sec is invalid. Received: " + tag);
      }
      // Code 124, since (124 - 1) / 50 = 2, reached from R.layout.frg_approve_mine.
      case LAYOUT_FRGAPPROVEMINE: {
        if ("layout/frg_approve_mine_0".equals(tag)) {
          return new FrgApproveMineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frg_approve_mine is invalid. Received: " + tag);
      }
      // Code 125, since (125 - 1) / 50 = 2, reached from R.layout.frg_approve_orginate.
      case LAYOUT_FRGAPPROVEORGINATE: {
        if ("layout/frg_approve_orginate_0".equals(tag)) {
          return new FrgApproveOrginateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frg_approve_orginate is invalid. Received: " + tag);
      }
      // Code 126, since (126 - 1) / 50 = 2; the contact fragment, with dept and user variants at
      // 127 and 128.
      case LAYOUT_FRGCONTACT: {
        if ("layout/frg_contact_0".equals(tag)) {
          return new FrgContactBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frg_contact is invalid. Received: " + tag);
      }
      // Code 127, since (127 - 1) / 50 = 2, reached from R.layout.frg_contact_dept.
      case LAYOUT_FRGCONTACTDEPT: {
        if ("layout/frg_contact_dept_0".equals(tag)) {
          return new FrgContactDeptBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frg_contact_dept is invalid. Received: " + tag);
      }
      // Code 128, since (128 - 1) / 50 = 2, reached from R.layout.frg_contact_user.
      case LAYOUT_FRGCONTACTUSER: {
        if ("layout/frg_contact_user_0".equals(tag)) {
          return new FrgContactUserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frg_contact_user is invalid. Received: " + tag);
      }
      // Code 129, since (129 - 1) / 50 = 2; a separate layout from aty_home at 61.
      case LAYOUT_FRGHOME: {
        if ("layout/frg_home_0".equals(tag)) {
          return new FrgHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frg_home is invalid. Received: " + tag);
      }
      // Code 130, since (130 - 1) / 50 = 2, reached from R.layout.frg_me.
      case LAYOUT_FRGME: {
        if ("layout/frg_me_0".equals(tag)) {
          return new FrgMeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frg_me is invalid. Received: " + tag);
      }
      // Code 131, since (131 - 1) / 50 = 2, reached from R.layout.frg_message_item.
      case LAYOUT_FRGMESSAGEITEM: {
        if ("layout/frg_message_item_0".equals(tag)) {
          return new FrgMessageItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frg_message_item is invalid. Received: " + tag);
      }
      // Code 132, since (132 - 1) / 50 = 2; a separate layout from aty_notice_list at 67.
      case LAYOUT_FRGNOTICELIST: {
        if ("layout/frg_notice_list_0".equals(tag)) {
          return new FrgNoticeListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frg_notice_list is invalid. Received: " + tag);
      }
      // Code 133, since (133 - 1) / 50 = 2, reached from R.layout.frg_notice_square_item.
      case LAYOUT_FRGNOTICESQUAREITEM: {
        if ("layout/frg_notice_square_item_0".equals(tag)) {
          return new FrgNoticeSquareItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frg_notice_square_item is invalid. Received: " + tag);
      }
      // Code 134, since (134 - 1) / 50 = 2, reached from R.layout.frg_notice_vertical_item.
      case LAYOUT_FRGNOTICEVERTICALITEM: {
        if ("layout/frg_notice_vertical_item_0".equals(tag)) {
          return new FrgNoticeVerticalItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frg_notice_vertical_item is invalid. Received: " + tag);
      }
      // Code 135, since (135 - 1) / 50 = 2, reached from R.layout.frg_workbench.
      case LAYOUT_FRGWORKBENCH: {
        if ("layout/frg_workbench_0".equals(tag)) {
          return new FrgWorkbenchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frg_workbench is invalid. Received: " + tag);
      }
      // Code 136, since (136 - 1) / 50 = 2; the last frg_* layout.
      case LAYOUT_FRGWORKBENCHITEM: {
        if ("layout/frg_workbench_item_0".equals(tag)) {
          return new FrgWorkbenchItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frg_workbench_item is invalid. Received: " + tag);
      }
      // Code 137, since (137 - 1) / 50 = 2; applt is spelled as in the resource, and it sorts
      // ahead of the item_apply_* layouts.
      case LAYOUT_ITEMAPPLTSELECTUSERS: {
        if ("layout/item_applt_select_users_0".equals(tag)) {
          return new ItemAppltSelectUsersBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_applt_select_users is invalid. Received: " + tag);
      }
      // Code 138, since (138 - 1) / 50 = 2; the item_apply_* layouts run from here to 153 and
      // cross into the fourth block.
      case LAYOUT_ITEMAPPLYAPPLICANT: {
        if ("layout/item_apply_applicant_0".equals(tag)) {
          return new ItemApplyApplicantBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_apply_applicant is invalid. Received: " + tag);
      }
      // Code 139, since (139 - 1) / 50 = 2, reached from R.layout.item_apply_applicant_depart.
      case LAYOUT_ITEMAPPLYAPPLICANTDEPART: {
        if ("layout/item_apply_applicant_depart_0".equals(tag)) {
          return new ItemApplyApplicantDepartBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_apply_applicant_depart is invalid. Received: " + tag);
      }
      // Code 140, since (140 - 1) / 50 = 2, reached from R.layout.item_apply_assoicate.
      case LAYOUT_ITEMAPPLYASSOICATE: {
        if ("layout/item_apply_assoicate_0".equals(tag)) {
          return new ItemApplyAssoicateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_apply_assoicate is invalid. Received: " + tag);
      }
      // Code 141, since (141 - 1) / 50 = 2, reached from R.layout.item_apply_content.
      case LAYOUT_ITEMAPPLYCONTENT: {
        if ("layout/item_apply_content_0".equals(tag)) {
          return new ItemApplyContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_apply_content is invalid. Received: " + tag);
      }
      // Code 142, since (142 - 1) / 50 = 2, reached from R.layout.item_apply_date.
      case LAYOUT_ITEMAPPLYDATE: {
        if ("layout/item_apply_date_0".equals(tag)) {
          return new ItemApplyDateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_apply_date is invalid. Received: " + tag);
      }
      // Code 143, since (143 - 1) / 50 = 2; item_apply_more_details (146) and
      // item_apply_single_details (151) are different layouts with their own codes.
      case LAYOUT_ITEMAPPLYDETAILS: {
        if ("layout/item_apply_details_0".equals(tag)) {
          return new ItemApplyDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_apply_details is invalid. Received: " + tag);
      }
      // Code 144, since (144 - 1) / 50 = 2, reached from R.layout.item_apply_math_rules.
      case LAYOUT_ITEMAPPLYMATHRULES: {
        if ("layout/item_apply_math_rules_0".equals(tag)) {
          return new ItemApplyMathRulesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_apply_math_rules is invalid. Received: " + tag);
      }
      // Code 145, since (145 - 1) / 50 = 2, reached from R.layout.item_apply_money.
      case LAYOUT_ITEMAPPLYMONEY: {
        if ("layout/item_apply_money_0".equals(tag)) {
          return new ItemApplyMoneyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_apply_money is invalid. Received: " + tag);
      }
      // Code 146, since (146 - 1) / 50 = 2, reached from R.layout.item_apply_more_details.
      case LAYOUT_ITEMAPPLYMOREDETAILS: {
        if ("layout/item_apply_more_details_0".equals(tag)) {
          return new ItemApplyMoreDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_apply_more_details is invalid. Received: " + tag);
      }
      // Code 147, since (147 - 1) / 50 = 2, reached from R.layout.item_apply_numinput.
      case LAYOUT_ITEMAPPLYNUMINPUT: {
        if ("layout/item_apply_numinput_0".equals(tag)) {
          return new ItemApplyNuminputBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_apply_numinput is invalid. Received: " + tag);
      }
      // Code 148, since (148 - 1) / 50 = 2, reached from R.layout.item_apply_photo.
      case LAYOUT_ITEMAPPLYPHOTO: {
        if ("layout/item_apply_photo_0".equals(tag)) {
          return new ItemApplyPhotoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_apply_photo is invalid. Received: " + tag);
      }
      // Code 149, since (149 - 1) / 50 = 2, reached from R.layout.item_apply_product_code.
      case LAYOUT_ITEMAPPLYPRODUCTCODE: {
        if ("layout/item_apply_product_code_0".equals(tag)) {
          return new ItemApplyProductCodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_apply_product_code is invalid. Received: " + tag);
      }
      // Code 150, since (150 - 1) / 50 = 2; the last case of this block, so the next item_apply_*
      // layout goes to createBindingFourth.
      case LAYOUT_ITEMAPPLYSELECTDEPARTMENT: {
        if ("layout/item_apply_select_department_0".equals(tag)) {
          return new ItemApplySelectDepartmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_apply_select_department is invalid. Received: " + tag);
      }
    }
    // Returned only for a code outside 101 to 150, which the routing in getDataBinder never sends
    // here.
    return null;
  }

  /**
   * Handles codes 151 to 195, the block where (code - 1) / 50 = 3. It holds only 45 cases because
   * the table ends at 195.
   */
  private ViewDataBinding createBindingFourth(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Code 151, since (151 - 1) / 50 = 3; the first item_apply_* layout past the block boundary.
      case LAYOUT_ITEMAPPLYSINGLEDETAILS: {
        if ("layout/item_apply_single_details_0".equals(tag)) {
          return new ItemApplySingleDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_apply_single_details is invalid. Received: " + tag);
      }
      // Code 152, since (152 - 1) / 50 = 3; timelenth is spelled as in the resource name.
      case LAYOUT_ITEMAPPLYTIMELENTH: {
        if ("layout/item_apply_timelenth_0".equals(tag)) {
          return new ItemApplyTimelenthBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_apply_timelenth is invalid. Received: " + tag);
      }
      // Code 153, since (153 - 1) / 50 = 3; the last item_apply_* layout.
      case LAYOUT_ITEMAPPLYTITLE: {
        if ("layout/item_apply_title_0".equals(tag)) {
          return new ItemApplyTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_apply_title is invalid. Received: " + tag);
      }
      // Code 154, since (154 - 1) / 50 = 3, reached from R.layout.item_approve_base.
      case LAYOUT_ITEMAPPROVEBASE: {
        if ("layout/item_approve_base_0".equals(tag)) {
          return new ItemApproveBaseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_approve_base is invalid. Received: " + tag);
      }
      // Code 155, since (155 - 1) / 50 = 3, reached from R.layout.item_file_liabrary.
      case LAYOUT_ITEMFILELIABRARY: {
        if ("layout/item_file_liabrary_0".equals(tag)) {
          return new ItemFileLiabraryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_file_liabrary is invalid. Received: " + tag);
      }
      // Code 156, since (156 - 1) / 50 = 3, reached from R.layout.item_history.
      case LAYOUT_ITEMHISTORY: {
        if ("layout/item_history_0".equals(tag)) {
          return new ItemHistoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
      }
      // Code 157, since (157 - 1) / 50 = 3, reached from R.layout.item_instruction.
      case LAYOUT_ITEMINSTRUCTION: {
        if ("layout/item_instruction_0".equals(tag)) {
          return new ItemInstructionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_instruction is invalid. Received: " + tag);
      }
      // Code 158, since (158 - 1) / 50 = 3; the multi-choice item, paired with item_single_choose
      // at 162.
      case LAYOUT_ITEMMORECHOOSE: {
        if ("layout/item_more_choose_0".equals(tag)) {
          return new ItemMoreChooseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_more_choose is invalid. Received: " + tag);
      }
      // Code 159, since (159 - 1) / 50 = 3, reached from R.layout.item_sign_admin_setting.
      case LAYOUT_ITEMSIGNADMINSETTING: {
        if ("layout/item_sign_admin_setting_0".equals(tag)) {
          return new ItemSignAdminSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sign_admin_setting is invalid. Received: " + tag);
      }
      // Code 160, since (160 - 1) / 50 = 3, reached from R.layout.item_sign_people.
      case LAYOUT_ITEMSIGNPEOPLE: {
        if ("layout/item_sign_people_0".equals(tag)) {
          return new ItemSignPeopleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sign_people is invalid. Received: " + tag);
      }
      // Code 161, since (161 - 1) / 50 = 3, reached from R.layout.item_sign_rules.
      case LAYOUT_ITEMSIGNRULES: {
        if ("layout/item_sign_rules_0".equals(tag)) {
          return new ItemSignRulesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sign_rules is invalid. Received: " + tag);
      }
      // Code 162, since (162 - 1) / 50 = 3, reached from R.layout.item_single_choose.
      case LAYOUT_ITEMSINGLECHOOSE: {
        if ("layout/item_single_choose_0".equals(tag)) {
          return new ItemSingleChooseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_single_choose is invalid. Received: " + tag);
      }
      // Code 163, since (163 - 1) / 50 = 3, reached from R.layout.mar_dlg_sure.
      case LAYOUT_MARDLGSURE: {
        if ("layout/mar_dlg_sure_0".equals(tag)) {
          return new MarDlgSureBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mar_dlg_sure is invalid. Received: " + tag);
      }
      // Code 164, since (164 - 1) / 50 = 3, reached from R.layout.modify_workbench_dlg.
      case LAYOUT_MODIFYWORKBENCHDLG: {
        if ("layout/modify_workbench_dlg_0".equals(tag)) {
          return new ModifyWorkbenchDlgBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for modify_workbench_dlg is invalid. Received: " + tag);
      }
      // Code 165, since (165 - 1) / 50 = 3, reached from R.layout.photo_add_item.
      case LAYOUT_PHOTOADDITEM: {
        if ("layout/photo_add_item_0".equals(tag)) {
          return new PhotoAddItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for photo_add_item is invalid. Received: " + tag);
      }
      // Code 166, since (166 - 1) / 50 = 3. The resource is photo_deletem_item, and the tag keeps
      // that spelling.
      case LAYOUT_PHOTODELETMITEM: {
        if ("layout/photo_deletem_item_0".equals(tag)) {
          return new PhotoDeletemItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for photo_deletem_item is invalid. Received: " + tag);
      }
      // Code 167, since (167 - 1) / 50 = 3, reached from R.layout.pop_notice_select_item.
      case LAYOUT_POPNOTICESELECTITEM: {
        if ("layout/pop_notice_select_item_0".equals(tag)) {
          return new PopNoticeSelectItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_notice_select_item is invalid. Received: " + tag);
      }
      // Code 168, since (168 - 1) / 50 = 3, reached from R.layout.report_filter_item.
      case LAYOUT_REPORTFILTERITEM: {
        if ("layout/report_filter_item_0".equals(tag)) {
          return new ReportFilterItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for report_filter_item is invalid. Received: " + tag);
      }
      // Code 169, since (169 - 1) / 50 = 3, reached from R.layout.sign_late_dlg.
      case LAYOUT_SIGNLATEDLG: {
        if ("layout/sign_late_dlg_0".equals(tag)) {
          return new SignLateDlgBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sign_late_dlg is invalid. Received: " + tag);
      }
      // Code 170, since (170 - 1) / 50 = 3, reached from R.layout.sign_list_item.
      case LAYOUT_SIGNLISTITEM: {
        if ("layout/sign_list_item_0".equals(tag)) {
          return new SignListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sign_list_item is invalid. Received: " + tag);
      }
      // Code 171, since (171 - 1) / 50 = 3, reached from R.layout.sign_note_dlg.
      case LAYOUT_SIGNNOTEDLG: {
        if ("layout/sign_note_dlg_0".equals(tag)) {
          return new SignNoteDlgBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sign_note_dlg is invalid. Received: " + tag);
      }
      // Code 172, since (172 - 1) / 50 = 3; the signin_* layouts, with no underscore after sign,
      // run from here to 175.
      case LAYOUT_SIGNINDETAILSITEM: {
        if ("layout/signin_details_item_0".equals(tag)) {
          return new SigninDetailsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for signin_details_item is invalid. Received: " + tag);
      }
      // Code 173, since (173 - 1) / 50 = 3, reached from R.layout.signin_details_queka.
      case LAYOUT_SIGNINDETAILSQUEKA: {
        if ("layout/signin_details_queka_0".equals(tag)) {
          return new SigninDetailsQuekaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for signin_details_queka is invalid. Received: " + tag);
      }
      // Code 174, since (174 - 1) / 50 = 3, reached from R.layout.signin_nodetails_item.
      case LAYOUT_SIGNINNODETAILSITEM: {
        if ("layout/signin_nodetails_item_0".equals(tag)) {
          return new SigninNodetailsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for signin_nodetails_item is invalid. Received: " + tag);
      }
      // Code 175, since (175 - 1) / 50 = 3, reached from R.layout.signin_or_signout_item.
      case LAYOUT_SIGNINORSIGNOUTITEM: {
        if ("layout/signin_or_signout_item_0".equals(tag)) {
          return new SigninOrSignoutItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for signin_or_signout_item is invalid. Received: " + tag);
      }
      // Code 176, since (176 - 1) / 50 = 3; mutiple is spelled as in the resource.
      case LAYOUT_TOPAPPROVEMUTIPLEPRE: {
        if ("layout/top_approve_mutiple_pre_0".equals(tag)) {
          return new TopApproveMutiplePreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for top_approve_mutiple_pre is invalid. Received: " + tag);
      }
      // Code 177, since (177 - 1) / 50 = 3, reached from R.layout.top_approve_pre.
      case LAYOUT_TOPAPPROVEPRE: {
        if ("layout/top_approve_pre_0".equals(tag)) {
          return new TopApprovePreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for top_approve_pre is invalid. Received: " + tag);
      }
      // Code 178, since (178 - 1) / 50 = 3; the toolbar layouts run from here to 187, each with
      // its own tag and binding class.
      case LAYOUT_VIEWTOOLBARWHITEBGOFBACK: {
        if ("layout/view_toolbar_white_bg_of_back_0".equals(tag)) {
          return new ViewToolbarWhiteBgOfBackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar_white_bg_of_back is invalid. Received: " + tag);
      }
      // Code 179, since (179 - 1) / 50 = 3, reached from
      // R.layout.view_toolbar_white_bg_of_back_close.
      case LAYOUT_VIEWTOOLBARWHITEBGOFBACKCLOSE: {
        if ("layout/view_toolbar_white_bg_of_back_close_0".equals(tag)) {
          return new ViewToolbarWhiteBgOfBackCloseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar_white_bg_of_back_close is invalid. Received: " + tag);
      }
      // Code 180, since (180 - 1) / 50 = 3; codes 181 and 182 extend this name, and the
      // whole-string match keeps them separate.
      case LAYOUT_VIEWTOOLBARWHITEBGOFBACKCLOSEMULTIPLE: {
        if ("layout/view_toolbar_white_bg_of_back_close_multiple_0".equals(tag)) {
          return new ViewToolbarWhiteBgOfBackCloseMultipleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar_white_bg_of_back_close_multiple is invalid. Received: " + tag);
      }
      // Code 181, since (181 - 1) / 50 = 3, reached from
      // R.layout.view_toolbar_white_bg_of_back_close_multiple_dept.
      case LAYOUT_VIEWTOOLBARWHITEBGOFBACKCLOSEMULTIPLEDEPT: {
        if ("layout/view_toolbar_white_bg_of_back_close_multiple_dept_0".equals(tag)) {
          return new ViewToolbarWhiteBgOfBackCloseMultipleDeptBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar_white_bg_of_back_close_multiple_dept is invalid. Received: " + tag);
      }
      // Code 182, since (182 - 1) / 50 = 3, reached from
      // R.layout.view_toolbar_white_bg_of_back_close_multiple_search.
      case LAYOUT_VIEWTOOLBARWHITEBGOFBACKCLOSEMULTIPLESEARCH: {
        if ("layout/view_toolbar_white_bg_of_back_close_multiple_search_0".equals(tag)) {
          return new ViewToolbarWhiteBgOfBackCloseMultipleSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar_white_bg_of_back_close_multiple_search is invalid. Received: " + tag);
      }
      // Code 183, since (183 - 1) / 50 = 3, reached from
      // R.layout.view_toolbar_white_bg_of_back_white_detail.
      case LAYOUT_VIEWTOOLBARWHITEBGOFBACKWHITEDETAIL: {
        if ("layout/view_toolbar_white_bg_of_back_white_detail_0".equals(tag)) {
          return new ViewToolbarWhiteBgOfBackWhiteDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar_white_bg_of_back_white_detail is invalid. Received: " + tag);
      }
      // Code 184, since (184 - 1) / 50 = 3; the filter and search forms of this name are 185 and
      // 186.
      case LAYOUT_VIEWTOOLBARWHITEBGOFBACKWHITESTATE: {
        if ("layout/view_toolbar_white_bg_of_back_white_state_0".equals(tag)) {
          return new ViewToolbarWhiteBgOfBackWhiteStateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar_white_bg_of_back_white_state is invalid. Received: " + tag);
      }
      // Code 185, since (185 - 1) / 50 = 3, reached from
      // R.layout.view_toolbar_white_bg_of_back_white_state_filter.
      case LAYOUT_VIEWTOOLBARWHITEBGOFBACKWHITESTATEFILTER: {
        if ("layout/view_toolbar_white_bg_of_back_white_state_filter_0".equals(tag)) {
          return new ViewToolbarWhiteBgOfBackWhiteStateFilterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar_white_bg_of_back_white_state_filter is invalid. Received: " + tag);
      }
      // Code 186, since (186 - 1) / 50 = 3, reached from
      // R.layout.view_toolbar_white_bg_of_back_white_state_search.
      case LAYOUT_VIEWTOOLBARWHITEBGOFBACKWHITESTATESEARCH: {
        if ("layout/view_toolbar_white_bg_of_back_white_state_search_0".equals(tag)) {
          return new ViewToolbarWhiteBgOfBackWhiteStateSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar_white_bg_of_back_white_state_search is invalid. Received: " + tag);
      }
      // Code 187, since (187 - 1) / 50 = 3; the last toolbar layout.
      case LAYOUT_VIEWTOOLBARWHITEUPDATEBACK: {
        if ("layout/view_toolbar_white_update_back_0".equals(tag)) {
          return new ViewToolbarWhiteUpdateBackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar_white_update_back is invalid. Received: " + tag);
      }
      // Code 188, since (188 - 1) / 50 = 3; the workbench_* layouts fill the rest of the table,
      // from 188 to 195.
      case LAYOUT_WORKBENCHHOMEBANNER: {
        if ("layout/workbench_home_banner_0".equals(tag)) {
          return new WorkbenchHomeBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for workbench_home_banner is invalid. Received: " + tag);
      }
      // Code 189, since (189 - 1) / 50 = 3; the base grid layout, with variants at 190 to 193.
      case LAYOUT_WORKBENCHHOMEGRIDLAYOUT: {
        if ("layout/workbench_home_gridlayout_0".equals(tag)) {
          return new WorkbenchHomeGridlayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for workbench_home_gridlayout is invalid. Received: " + tag);
      }
      // Code 190, since (190 - 1) / 50 = 3, reached from R.layout.workbench_home_gridlayout_home.
      case LAYOUT_WORKBENCHHOMEGRIDLAYOUTHOME: {
        if ("layout/workbench_home_gridlayout_home_0".equals(tag)) {
          return new WorkbenchHomeGridlayoutHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for workbench_home_gridlayout_home is invalid. Received: " + tag);
      }
      // Code 191, since (191 - 1) / 50 = 3, reached from
      // R.layout.workbench_home_gridlayout_home_scroll.
      case LAYOUT_WORKBENCHHOMEGRIDLAYOUTHOMESCROLL: {
        if ("layout/workbench_home_gridlayout_home_scroll_0".equals(tag)) {
          return new WorkbenchHomeGridlayoutHomeScrollBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for workbench_home_gridlayout_home_scroll is invalid. Received: " + tag);
      }
      // Code 192, since (192 - 1) / 50 = 3, reached from R.layout.workbench_home_gridlayout_item.
      case LAYOUT_WORKBENCHHOMEGRIDLAYOUTITEM: {
        if ("layout/workbench_home_gridlayout_item_0".equals(tag)) {
          return new WorkbenchHomeGridlayoutItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for workbench_home_gridlayout_item is invalid. Received: " + tag);
      }
      // Code 193, since (193 - 1) / 50 = 3, reached from
      // R.layout.workbench_home_gridlayout_no_title.
      case LAYOUT_WORKBENCHHOMEGRIDLAYOUTNOTITLE: {
        if ("layout/workbench_home_gridlayout_no_title_0".equals(tag)) {
          return new WorkbenchHomeGridlayoutNoTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for workbench_home_gridlayout_no_title is invalid. Received: " + tag);
      }
      // Code 194, since (194 - 1) / 50 = 3, reached from R.layout.workbench_select_and_edit.
      case LAYOUT_WORKBENCHSELECTANDEDIT: {
        if ("layout/workbench_select_and_edit_0".equals(tag)) {
          return new WorkbenchSelectAndEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for workbench_select_and_edit is invalid. Received: " + tag);
      }
      // Code 195, since (195 - 1) / 50 = 3; the highest code in the table and the last case in the
      // class.
      case LAYOUT_WORKBENCHSELECTANDEDITDETAIL: {
        if ("layout/workbench_select_and_edit_detail_0".equals(tag)) {
          return new WorkbenchSelectAndEditDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for workbench_select_and_edit_detail is invalid. Received: " + tag);
      }
    }
    // Returned only for a code with no case in 151 to 195. Codes 196 to 200 would also route here
    // and end at this null.
    return null;
  }

  /**
   * Entry point for a single root view. It resolves the resource id to a local code, requires a
   * tag, and sends the code to the createBinding method that owns its block of fifty.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get gives 0 for a resource id not put in the static block, such as a layout
    // with no binding in this package.
    int localizedLayoutId = layoutCodes.get(layoutId);
    // A code of 0 skips the whole lookup. The view's tag is not read at all for an unknown layout.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, so each case compares the same object.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked against its expected tag string, so
      // the call fails here rather than building a binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division buckets the codes: 1 to 50 give 0, 51 to 100 give 1, 101 to 150 give 2,
      // and 151 to 195 give 3. For example, aty_login has code 63 and (63 - 1) / 50 = 1, so
      // createBindingSecond builds it. The subtraction keeps code 50 in bucket 0 rather than 1.
      switch((localizedLayoutId - 1) / 50) {
        // Bucket 0 covers codes 1 to 50.
        case 0: {
          return createBindingFirst(bindingComponent, view, localizedLayoutId, tag);
        }
        // Bucket 1 covers codes 51 to 100.
        case 1: {
          return createBindingSecond(bindingComponent, view, localizedLayoutId, tag);
        }
        // Bucket 2 covers codes 101 to 150.
        case 2: {
          return createBindingThird(bindingComponent, view, localizedLayoutId, tag);
        }
        // Bucket 3 covers codes 151 to 195, the end of the table.
        case 3: {
          return createBindingFourth(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when layoutCodes had no entry, so the local code was 0, or when a bucket had no
    // case.
    return null;
  }

  /**
   * The overload for several root views. Only views[0] is inspected; the remaining views are not
   * read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below in
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view overload, so an unknown layout id gives 0 here as
    // well.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is fetched.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a known layout with an untagged first root throws.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch((localizedLayoutId - 1) / 50) {
      }
    }
    return null;
  }

  /**
   * Maps a tag such as "layout/aty_login_0" back to R.layout.aty_login through
   * InnerLayoutIdLookup. That id can then be passed to getDataBinder, which turns it into code 63.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away without touching the table.
    if (tag == null) {
      // 0 is the same value layoutCodes.get gives for a missing key, so "no layout" reads the same
      // way in both directions.
      return 0;
    }
    // The first call here triggers InnerLayoutIdLookup's static block, which fills the table once.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // tmpVal is null for an unlisted tag, such as one from another package's layout. Unboxing it
    // without this check would throw a NullPointerException, so 0 is returned instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of an integer property id. SparseArray.get returns null for an id with no
   * entry, so, for example, 25 gives "viewModel" while 54 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here triggers InnerBrLookup's static block.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with new mapper instances on every call, so callers share no list or mapper
   * objects through this method. The three entries are the data binding library's base adapters
   * mapper and the generated mappers in the com.ralvanix.scan and com.ralvanix.support packages.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 3 matches the three adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The data binding library's base adapters mapper, listed first.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralvanix.scan.DataBinderMapperImpl());
    result.add(new com.ralvanix.support.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is built on first access to InnerBrLookup.sKeys, not when the outer
   * class loads, following Java's lazy initialization of nested classes.
   */
  private static class InnerBrLookup {
    /**
     * Ids 0 to 53 each map to one property name, 54 entries in all; ids outside that range are
     * absent.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(55);

    static {
      // Id 0 is "_all", the name the data binding library uses for a change to every property at
      // once.
      sKeys.put(0, "_all");
      sKeys.put(1, "cancel");
      // Keys are case-sensitive strings: "userInfo" at 2 and "userinfo" at 47 are separate
      // properties with separate ids.
      sKeys.put(2, "userInfo");
      sKeys.put(3, "lister");
      sKeys.put(4, "loginVM");
      sKeys.put(5, "regiesterActivity");
      sKeys.put(6, "listener");
      sKeys.put(7, "isComputedTag");
      // "viewModell" at 8 is a separate name from "viewModel" at 25 and from "approveviewModel" at
      // 14, so each has its own id.
      sKeys.put(8, "viewModell");
      sKeys.put(9, "contactsInfo");
      sKeys.put(10, "isFirst");
      sKeys.put(11, "view");
      sKeys.put(12, "isShowBH");
      sKeys.put(13, "isGoneEdit");
      sKeys.put(14, "approveviewModel");
      sKeys.put(15, "reportInfo");
      sKeys.put(16, "info");
      sKeys.put(17, "submitId");
      sKeys.put(18, "sure");
      sKeys.put(19, "isCommitPage");
      sKeys.put(20, "isSping");
      sKeys.put(21, "click");
      sKeys.put(22, "noLister");
      sKeys.put(23, "homeViewModel");
      // "vm" at 24 is yet another distinct name alongside the view model entries at 8 and 25.
      sKeys.put(24, "vm");
      sKeys.put(25, "viewModel");
      sKeys.put(26, "position");
      sKeys.put(27, "isShowMore");
      sKeys.put(28, "updateInfo");
      sKeys.put(29, "bool");
      sKeys.put(30, "isLast");
      sKeys.put(31, "isRead");
      sKeys.put(32, "longClickListener");
      sKeys.put(33, "isDown");
      sKeys.put(34, "isDownEnabled");
      sKeys.put(35, "content");
      sKeys.put(36, "reportGroupInfo");
      // Several related flags have separate ids, for example "isDown" at 33, "isUp" at 40 and
      // "isDownColor" at 50. Code that converts one of these ids gets only that exact name.
      sKeys.put(37, "duoClick");
      sKeys.put(38, "isUpEnabled");
      sKeys.put(39, "isUpColor");
      sKeys.put(40, "isUp");
      sKeys.put(41, "searchInfo");
      sKeys.put(42, "firstNoApprove");
      sKeys.put(43, "isSelected");
      sKeys.put(44, "isHideLine");
      sKeys.put(45, "groupInfo");
      sKeys.put(46, "isExist");
      sKeys.put(47, "userinfo");
      sKeys.put(48, "backClick");
      sKeys.put(49, "webTitle");
      sKeys.put(50, "isDownColor");
      sKeys.put(51, "adpter");
      sKeys.put(52, "isEdit");
      // 53 is the highest id; anything above it converts to null.
      sKeys.put(53, "noClick");
    }
  }

  /**
   * Lazy holder like InnerBrLookup, initialized on the first getLayoutId call. Its keys are the
   * same tag strings the createBinding cases compare against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Maps String tags to boxed R.layout ids. There are 195 puts, one for each layout in
     * layoutCodes.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(195);

    static {
      // Each key is "layout/", then the resource name, then "_0", which is exactly the literal
      // checked by the matching createBinding case. Changing a tag here without changing that case
      // would let getLayoutId resolve a layout whose binding then fails the tag check.
      sKeys.put("layout/act_apply_0", com.ralvanix.oa.R.layout.act_apply);
      sKeys.put("layout/act_contact_multiple_dept_0", com.ralvanix.oa.R.layout.act_contact_multiple_dept);
      sKeys.put("layout/act_contact_multiple_user_0", com.ralvanix.oa.R.layout.act_contact_multiple_user);
      sKeys.put("layout/act_image_picker_0", com.ralvanix.oa.R.layout.act_image_picker);
      sKeys.put("layout/activity_splash_0", com.ralvanix.oa.R.layout.activity_splash);
      sKeys.put("layout/adapter_form_associate_0", com.ralvanix.oa.R.layout.adapter_form_associate);
      sKeys.put("layout/adpter_item_approve_0", com.ralvanix.oa.R.layout.adpter_item_approve);
      sKeys.put("layout/adpter_item_waitdeal_0", com.ralvanix.oa.R.layout.adpter_item_waitdeal);
      sKeys.put("layout/apply_details_floor_item_0", com.ralvanix.oa.R.layout.apply_details_floor_item);
      sKeys.put("layout/apply_select_user_listitem_0", com.ralvanix.oa.R.layout.apply_select_user_listitem);
      sKeys.put("layout/approve_dialog_item_0", com.ralvanix.oa.R.layout.approve_dialog_item);
      sKeys.put("layout/approve_dtl_0", com.ralvanix.oa.R.layout.approve_dtl);
      sKeys.put("layout/approve_dtl_approval_csr_item_0", com.ralvanix.oa.R.layout.approve_dtl_approval_csr_item);
      sKeys.put("layout/approve_dtl_approval_edit_0", com.ralvanix.oa.R.layout.approve_dtl_approval_edit);
      sKeys.put("layout/approve_dtl_approval_opinion_0", com.ralvanix.oa.R.layout.approve_dtl_approval_opinion);
      sKeys.put("layout/approve_dtl_approval_process_0", com.ralvanix.oa.R.layout.approve_dtl_approval_process);
      sKeys.put("layout/approve_dtl_approval_process_item_0", com.ralvanix.oa.R.layout.approve_dtl_approval_process_item);
      sKeys.put("layout/approve_dtl_approval_process_item_item_0", com.ralvanix.oa.R.layout.approve_dtl_approval_process_item_item);
      sKeys.put("layout/approve_dtl_csr_item_0", com.ralvanix.oa.R.layout.approve_dtl_csr_item);
      sKeys.put("layout/approve_dtl_date_0", com.ralvanix.oa.R.layout.approve_dtl_date);
      sKeys.put("layout/approve_dtl_explain_0", com.ralvanix.oa.R.layout.approve_dtl_explain);
      sKeys.put("layout/approve_dtl_fj_item_0", com.ralvanix.oa.R.layout.approve_dtl_fj_item);
      sKeys.put("layout/approve_dtl_gl_item_0", com.ralvanix.oa.R.layout.approve_dtl_gl_item);
      sKeys.put("layout/approve_dtl_headimage_item_0", com.ralvanix.oa.R.layout.approve_dtl_headimage_item);
      sKeys.put("layout/approve_dtl_money_0", com.ralvanix.oa.R.layout.approve_dtl_money);
      sKeys.put("layout/approve_dtl_mx_0", com.ralvanix.oa.R.layout.approve_dtl_mx);
      sKeys.put("layout/approve_dtl_parent_mx_0", com.ralvanix.oa.R.layout.approve_dtl_parent_mx);
      sKeys.put("layout/approve_dtl_product_code_0", com.ralvanix.oa.R.layout.approve_dtl_product_code);
      sKeys.put("layout/approve_dtl_recyclerview_gridlayout_0", com.ralvanix.oa.R.layout.approve_dtl_recyclerview_gridlayout);
      sKeys.put("layout/approve_dtl_recyclerview_linerlayout_0", com.ralvanix.oa.R.layout.approve_dtl_recyclerview_linerlayout);
      sKeys.put("layout/approve_dtl_scroll_0", com.ralvanix.oa.R.layout.approve_dtl_scroll);
      sKeys.put("layout/approve_dtl_text_0", com.ralvanix.oa.R.layout.approve_dtl_text);
      sKeys.put("layout/approve_dtl_text_multi_0", com.ralvanix.oa.R.layout.approve_dtl_text_multi);
      sKeys.put("layout/approve_dtl_text_multi_arr_0", com.ralvanix.oa.R.layout.approve_dtl_text_multi_arr);
      sKeys.put("layout/approve_dtl_text_multi_select_0", com.ralvanix.oa.R.layout.approve_dtl_text_multi_select);
      sKeys.put("layout/approve_dtl_userinfo_0", com.ralvanix.oa.R.layout.approve_dtl_userinfo);
      sKeys.put("layout/aty_account_safety_0", com.ralvanix.oa.R.layout.aty_account_safety);
      sKeys.put("layout/aty_approve_0", com.ralvanix.oa.R.layout.aty_approve);
      sKeys.put("layout/aty_approve_search_0", com.ralvanix.oa.R.layout.aty_approve_search);
      sKeys.put("layout/aty_approve_setting_0", com.ralvanix.oa.R.layout.aty_approve_setting);
      sKeys.put("layout/aty_approve_tab_0", com.ralvanix.oa.R.layout.aty_approve_tab);
      sKeys.put("layout/aty_check_version_0", com.ralvanix.oa.R.layout.aty_check_version);
      sKeys.put("layout/aty_computer_login_0", com.ralvanix.oa.R.layout.aty_computer_login);
      sKeys.put("layout/aty_contact_multiple_select_0", com.ralvanix.oa.R.layout.aty_contact_multiple_select);
      sKeys.put("layout/aty_contact_multiple_select_search_0", com.ralvanix.oa.R.layout.aty_contact_multiple_select_search);
      sKeys.put("layout/aty_contact_multiple_selected_head_item_0", com.ralvanix.oa.R.layout.aty_contact_multiple_selected_head_item);
      sKeys.put("layout/aty_contact_search_0", com.ralvanix.oa.R.layout.aty_contact_search);
      sKeys.put("layout/aty_contact_search_item_0", com.ralvanix.oa.R.layout.aty_contact_search_item);
      sKeys.put("layout/aty_contact_search_item_footer_0", com.ralvanix.oa.R.layout.aty_contact_search_item_footer);
      sKeys.put("layout/aty_contact_select_0", com.ralvanix.oa.R.layout.aty_contact_select);
      // The entry for code 51 in layoutCodes; the tag lookup itself has no block boundaries.
      sKeys.put("layout/aty_contact_select_search_0", com.ralvanix.oa.R.layout.aty_contact_select_search);
      sKeys.put("layout/aty_contact_userinfo_0", com.ralvanix.oa.R.layout.aty_contact_userinfo);
      sKeys.put("layout/aty_dept_recyclerview_0", com.ralvanix.oa.R.layout.aty_dept_recyclerview);
      sKeys.put("layout/aty_dept_recyclerview_bottom_item_0", com.ralvanix.oa.R.layout.aty_dept_recyclerview_bottom_item);
      sKeys.put("layout/aty_dept_recyclerview_item_0", com.ralvanix.oa.R.layout.aty_dept_recyclerview_item);
      sKeys.put("layout/aty_dept_recyclerview_title_item_0", com.ralvanix.oa.R.layout.aty_dept_recyclerview_title_item);
      sKeys.put("layout/aty_file_liabrary_0", com.ralvanix.oa.R.layout.aty_file_liabrary);
      sKeys.put("layout/aty_fogetpassword_0", com.ralvanix.oa.R.layout.aty_fogetpassword);
      sKeys.put("layout/aty_form_assoicated_0", com.ralvanix.oa.R.layout.aty_form_assoicated);
      sKeys.put("layout/aty_history_0", com.ralvanix.oa.R.layout.aty_history);
      sKeys.put("layout/aty_home_0", com.ralvanix.oa.R.layout.aty_home);
      sKeys.put("layout/aty_liabrary_search_0", com.ralvanix.oa.R.layout.aty_liabrary_search);
      sKeys.put("layout/aty_login_0", com.ralvanix.oa.R.layout.aty_login);
      sKeys.put("layout/aty_main_0", com.ralvanix.oa.R.layout.aty_main);
      sKeys.put("layout/aty_message_notice_0", com.ralvanix.oa.R.layout.aty_message_notice);
      sKeys.put("layout/aty_modify_admin_0", com.ralvanix.oa.R.layout.aty_modify_admin);
      sKeys.put("layout/aty_notice_list_0", com.ralvanix.oa.R.layout.aty_notice_list);
      sKeys.put("layout/aty_notice_setting_0", com.ralvanix.oa.R.layout.aty_notice_setting);
      sKeys.put("layout/aty_notice_type_list_0", com.ralvanix.oa.R.layout.aty_notice_type_list);
      sKeys.put("layout/aty_peruserinfo_0", com.ralvanix.oa.R.layout.aty_peruserinfo);
      sKeys.put("layout/aty_peruserinfo_details_0", com.ralvanix.oa.R.layout.aty_peruserinfo_details);
      sKeys.put("layout/aty_preview_0", com.ralvanix.oa.R.layout.aty_preview);
      sKeys.put("layout/aty_report_0", com.ralvanix.oa.R.layout.aty_report);
      sKeys.put("layout/aty_report_dtl_0", com.ralvanix.oa.R.layout.aty_report_dtl);
      sKeys.put("layout/aty_report_dtl_file_item_0", com.ralvanix.oa.R.layout.aty_report_dtl_file_item);
      sKeys.put("layout/aty_report_dtl_scroll_0", com.ralvanix.oa.R.layout.aty_report_dtl_scroll);
      sKeys.put("layout/aty_report_filter_0", com.ralvanix.oa.R.layout.aty_report_filter);
      sKeys.put("layout/aty_report_filter_scroll_0", com.ralvanix.oa.R.layout.aty_report_filter_scroll);
      sKeys.put("layout/aty_report_finish_0", com.ralvanix.oa.R.layout.aty_report_finish);
      sKeys.put("layout/aty_report_look_0", com.ralvanix.oa.R.layout.aty_report_look);
      sKeys.put("layout/aty_report_recyclerview_commit_item_0", com.ralvanix.oa.R.layout.aty_report_recyclerview_commit_item);
      sKeys.put("layout/aty_report_recyclerview_item_0", com.ralvanix.oa.R.layout.aty_report_recyclerview_item);
      sKeys.put("layout/aty_report_recyclerview_item_sub_0", com.ralvanix.oa.R.layout.aty_report_recyclerview_item_sub);
      sKeys.put("layout/aty_report_search_0", com.ralvanix.oa.R.layout.aty_report_search);
      sKeys.put("layout/aty_report_submit_0", com.ralvanix.oa.R.layout.aty_report_submit);
      sKeys.put("layout/aty_report_submit_scroll_0", com.ralvanix.oa.R.layout.aty_report_submit_scroll);
      sKeys.put("layout/aty_resetpassword_0", com.ralvanix.oa.R.layout.aty_resetpassword);
      sKeys.put("layout/aty_set_lola_and_address_0", com.ralvanix.oa.R.layout.aty_set_lola_and_address);
      sKeys.put("layout/aty_set_userimage_0", com.ralvanix.oa.R.layout.aty_set_userimage);
      sKeys.put("layout/aty_sign_admin_setting_0", com.ralvanix.oa.R.layout.aty_sign_admin_setting);
      sKeys.put("layout/aty_sign_in_details_0", com.ralvanix.oa.R.layout.aty_sign_in_details);
      sKeys.put("layout/aty_sign_in_setting_0", com.ralvanix.oa.R.layout.aty_sign_in_setting);
      sKeys.put("layout/aty_sign_list_0", com.ralvanix.oa.R.layout.aty_sign_list);
      sKeys.put("layout/aty_sign_map_0", com.ralvanix.oa.R.layout.aty_sign_map);
      sKeys.put("layout/aty_sign_rules_0", com.ralvanix.oa.R.layout.aty_sign_rules);
      sKeys.put("layout/aty_sign_rules_scroll_0", com.ralvanix.oa.R.layout.aty_sign_rules_scroll);
      sKeys.put("layout/aty_sign_workerror_0", com.ralvanix.oa.R.layout.aty_sign_workerror);
      sKeys.put("layout/aty_update_emailaddress_0", com.ralvanix.oa.R.layout.aty_update_emailaddress);
      sKeys.put("layout/aty_update_home_phone_0", com.ralvanix.oa.R.layout.aty_update_home_phone);
      sKeys.put("layout/aty_update_password_0", com.ralvanix.oa.R.layout.aty_update_password);
      // The entry for code 101 in layoutCodes.
      sKeys.put("layout/aty_update_phone_0", com.ralvanix.oa.R.layout.aty_update_phone);
      sKeys.put("layout/aty_update_phone_sec_0", com.ralvanix.oa.R.layout.aty_update_phone_sec);
      sKeys.put("layout/aty_update_phone_thr_0", com.ralvanix.oa.R.layout.aty_update_phone_thr);
      sKeys.put("layout/aty_updatesex_0", com.ralvanix.oa.R.layout.aty_updatesex);
      sKeys.put("layout/aty_updateuser_name_0", com.ralvanix.oa.R.layout.aty_updateuser_name);
      sKeys.put("layout/aty_wait_deal_0", com.ralvanix.oa.R.layout.aty_wait_deal);
      sKeys.put("layout/aty_wait_deal_setting_0", com.ralvanix.oa.R.layout.aty_wait_deal_setting);
      sKeys.put("layout/aty_web_browser_0", com.ralvanix.oa.R.layout.aty_web_browser);
      sKeys.put("layout/bottom_apply_more_0", com.ralvanix.oa.R.layout.bottom_apply_more);
      sKeys.put("layout/bottom_apply_product_code_0", com.ralvanix.oa.R.layout.bottom_apply_product_code);
      sKeys.put("layout/bottom_apply_product_code_item_0", com.ralvanix.oa.R.layout.bottom_apply_product_code_item);
      sKeys.put("layout/bottom_apply_single_0", com.ralvanix.oa.R.layout.bottom_apply_single);
      sKeys.put("layout/copyier_user_delete_item_0", com.ralvanix.oa.R.layout.copyier_user_delete_item);
      sKeys.put("layout/cpoyier_user_add_item_0", com.ralvanix.oa.R.layout.cpoyier_user_add_item);
      sKeys.put("layout/dlg_secret_0", com.ralvanix.oa.R.layout.dlg_secret);
      sKeys.put("layout/dlg_update_progress_0", com.ralvanix.oa.R.layout.dlg_update_progress);
      sKeys.put("layout/frg_approve_commit_0", com.ralvanix.oa.R.layout.frg_approve_commit);
      sKeys.put("layout/frg_approve_commit_item_0", com.ralvanix.oa.R.layout.frg_approve_commit_item);
      sKeys.put("layout/frg_approve_commit_item_sec_0", com.ralvanix.oa.R.layout.frg_approve_commit_item_sec);
      sKeys.put("layout/frg_approve_copy_0", com.ralvanix.oa.R.layout.frg_approve_copy);
      sKeys.put("layout/frg_approve_initate_0", com.ralvanix.oa.R.layout.frg_approve_initate);
      sKeys.put("layout/frg_approve_item_0", com.ralvanix.oa.R.layout.frg_approve_item);
      sKeys.put("layout/frg_approve_item_sec_0", com.ralvanix.oa.R.layout.frg_approve_item_sec);
      sKeys.put("layout/frg_approve_mine_0", com.ralvanix.oa.R.layout.frg_approve_mine);
      sKeys.put("layout/frg_approve_orginate_0", com.ralvanix.oa.R.layout.frg_approve_orginate);
      sKeys.put("layout/frg_contact_0", com.ralvanix.oa.R.layout.frg_contact);
      sKeys.put("layout/frg_contact_dept_0", com.ralvanix.oa.R.layout.frg_contact_dept);
      sKeys.put("layout/frg_contact_user_0", com.ralvanix.oa.R.layout.frg_contact_user);
      sKeys.put("layout/frg_home_0", com.ralvanix.oa.R.layout.frg_home);
      sKeys.put("layout/frg_me_0", com.ralvanix.oa.R.layout.frg_me);
      sKeys.put("layout/frg_message_item_0", com.ralvanix.oa.R.layout.frg_message_item);
      sKeys.put("layout/frg_notice_list_0", com.ralvanix.oa.R.layout.frg_notice_list);
      sKeys.put("layout/frg_notice_square_item_0", com.ralvanix.oa.R.layout.frg_notice_square_item);
      sKeys.put("layout/frg_notice_vertical_item_0", com.ralvanix.oa.R.layout.frg_notice_vertical_item);
      sKeys.put("layout/frg_workbench_0", com.ralvanix.oa.R.layout.frg_workbench);
      sKeys.put("layout/frg_workbench_item_0", com.ralvanix.oa.R.layout.frg_workbench_item);
      sKeys.put("layout/item_applt_select_users_0", com.ralvanix.oa.R.layout.item_applt_select_users);
      sKeys.put("layout/item_apply_applicant_0", com.ralvanix.oa.R.layout.item_apply_applicant);
      sKeys.put("layout/item_apply_applicant_depart_0", com.ralvanix.oa.R.layout.item_apply_applicant_depart);
      sKeys.put("layout/item_apply_assoicate_0", com.ralvanix.oa.R.layout.item_apply_assoicate);
      sKeys.put("layout/item_apply_content_0", com.ralvanix.oa.R.layout.item_apply_content);
      sKeys.put("layout/item_apply_date_0", com.ralvanix.oa.R.layout.item_apply_date);
      sKeys.put("layout/item_apply_details_0", com.ralvanix.oa.R.layout.item_apply_details);
      sKeys.put("layout/item_apply_math_rules_0", com.ralvanix.oa.R.layout.item_apply_math_rules);
      sKeys.put("layout/item_apply_money_0", com.ralvanix.oa.R.layout.item_apply_money);
      sKeys.put("layout/item_apply_more_details_0", com.ralvanix.oa.R.layout.item_apply_more_details);
      sKeys.put("layout/item_apply_numinput_0", com.ralvanix.oa.R.layout.item_apply_numinput);
      sKeys.put("layout/item_apply_photo_0", com.ralvanix.oa.R.layout.item_apply_photo);
      sKeys.put("layout/item_apply_product_code_0", com.ralvanix.oa.R.layout.item_apply_product_code);
      sKeys.put("layout/item_apply_select_department_0", com.ralvanix.oa.R.layout.item_apply_select_department);
      // The entry for code 151 in layoutCodes.
      sKeys.put("layout/item_apply_single_details_0", com.ralvanix.oa.R.layout.item_apply_single_details);
      sKeys.put("layout/item_apply_timelenth_0", com.ralvanix.oa.R.layout.item_apply_timelenth);
      sKeys.put("layout/item_apply_title_0", com.ralvanix.oa.R.layout.item_apply_title);
      sKeys.put("layout/item_approve_base_0", com.ralvanix.oa.R.layout.item_approve_base);
      sKeys.put("layout/item_file_liabrary_0", com.ralvanix.oa.R.layout.item_file_liabrary);
      sKeys.put("layout/item_history_0", com.ralvanix.oa.R.layout.item_history);
      sKeys.put("layout/item_instruction_0", com.ralvanix.oa.R.layout.item_instruction);
      sKeys.put("layout/item_more_choose_0", com.ralvanix.oa.R.layout.item_more_choose);
      sKeys.put("layout/item_sign_admin_setting_0", com.ralvanix.oa.R.layout.item_sign_admin_setting);
      sKeys.put("layout/item_sign_people_0", com.ralvanix.oa.R.layout.item_sign_people);
      sKeys.put("layout/item_sign_rules_0", com.ralvanix.oa.R.layout.item_sign_rules);
      sKeys.put("layout/item_single_choose_0", com.ralvanix.oa.R.layout.item_single_choose);
      sKeys.put("layout/mar_dlg_sure_0", com.ralvanix.oa.R.layout.mar_dlg_sure);
      sKeys.put("layout/modify_workbench_dlg_0", com.ralvanix.oa.R.layout.modify_workbench_dlg);
      sKeys.put("layout/photo_add_item_0", com.ralvanix.oa.R.layout.photo_add_item);
      sKeys.put("layout/photo_deletem_item_0", com.ralvanix.oa.R.layout.photo_deletem_item);
      sKeys.put("layout/pop_notice_select_item_0", com.ralvanix.oa.R.layout.pop_notice_select_item);
      sKeys.put("layout/report_filter_item_0", com.ralvanix.oa.R.layout.report_filter_item);
      sKeys.put("layout/sign_late_dlg_0", com.ralvanix.oa.R.layout.sign_late_dlg);
      sKeys.put("layout/sign_list_item_0", com.ralvanix.oa.R.layout.sign_list_item);
      sKeys.put("layout/sign_note_dlg_0", com.ralvanix.oa.R.layout.sign_note_dlg);
      sKeys.put("layout/signin_details_item_0", com.ralvanix.oa.R.layout.signin_details_item);
      sKeys.put("layout/signin_details_queka_0", com.ralvanix.oa.R.layout.signin_details_queka);
      sKeys.put("layout/signin_nodetails_item_0", com.ralvanix.oa.R.layout.signin_nodetails_item);
      sKeys.put("layout/signin_or_signout_item_0", com.ralvanix.oa.R.layout.signin_or_signout_item);
      sKeys.put("layout/top_approve_mutiple_pre_0", com.ralvanix.oa.R.layout.top_approve_mutiple_pre);
      sKeys.put("layout/top_approve_pre_0", com.ralvanix.oa.R.layout.top_approve_pre);
      sKeys.put("layout/view_toolbar_white_bg_of_back_0", com.ralvanix.oa.R.layout.view_toolbar_white_bg_of_back);
      sKeys.put("layout/view_toolbar_white_bg_of_back_close_0", com.ralvanix.oa.R.layout.view_toolbar_white_bg_of_back_close);
      sKeys.put("layout/view_toolbar_white_bg_of_back_close_multiple_0", com.ralvanix.oa.R.layout.view_toolbar_white_bg_of_back_close_multiple);
      sKeys.put("layout/view_toolbar_white_bg_of_back_close_multiple_dept_0", com.ralvanix.oa.R.layout.view_toolbar_white_bg_of_back_close_multiple_dept);
      sKeys.put("layout/view_toolbar_white_bg_of_back_close_multiple_search_0", com.ralvanix.oa.R.layout.view_toolbar_white_bg_of_back_close_multiple_search);
      sKeys.put("layout/view_toolbar_white_bg_of_back_white_detail_0", com.ralvanix.oa.R.layout.view_toolbar_white_bg_of_back_white_detail);
      sKeys.put("layout/view_toolbar_white_bg_of_back_white_state_0", com.ralvanix.oa.R.layout.view_toolbar_white_bg_of_back_white_state);
      sKeys.put("layout/view_toolbar_white_bg_of_back_white_state_filter_0", com.ralvanix.oa.R.layout.view_toolbar_white_bg_of_back_white_state_filter);
      sKeys.put("layout/view_toolbar_white_bg_of_back_white_state_search_0", com.ralvanix.oa.R.layout.view_toolbar_white_bg_of_back_white_state_search);
      sKeys.put("layout/view_toolbar_white_update_back_0", com.ralvanix.oa.R.layout.view_toolbar_white_update_back);
      sKeys.put("layout/workbench_home_banner_0", com.ralvanix.oa.R.layout.workbench_home_banner);
      sKeys.put("layout/workbench_home_gridlayout_0", com.ralvanix.oa.R.layout.workbench_home_gridlayout);
      sKeys.put("layout/workbench_home_gridlayout_home_0", com.ralvanix.oa.R.layout.workbench_home_gridlayout_home);
      sKeys.put("layout/workbench_home_gridlayout_home_scroll_0", com.ralvanix.oa.R.layout.workbench_home_gridlayout_home_scroll);
      sKeys.put("layout/workbench_home_gridlayout_item_0", com.ralvanix.oa.R.layout.workbench_home_gridlayout_item);
      sKeys.put("layout/workbench_home_gridlayout_no_title_0", com.ralvanix.oa.R.layout.workbench_home_gridlayout_no_title);
      sKeys.put("layout/workbench_select_and_edit_0", com.ralvanix.oa.R.layout.workbench_select_and_edit);
      // The last tag, for code 195. The map now covers every layout in layoutCodes, so an unknown
      // tag can only come from outside this package.
      sKeys.put("layout/workbench_select_and_edit_detail_0", com.ralvanix.oa.R.layout.workbench_select_and_edit_detail);
    }
  }
}
