/*
 * Holds a flat table of public string constants and nothing else: there are no methods, no
 * changing state and no call order to keep. Most values are lowercase names joined by underscores.
 * A few are mixed-case or contain a hyphen or slashes, two are address prefixes and six are short
 * uppercase codes. Every field is static final and set from a string literal, so each is a
 * compile-time constant that Java copies into any class using it. After changing a value, every
 * dependent class must be recompiled to pick up the new text.
 */
package com.meldeVex.utils;

/**
 * Declares no constructor and no instance members, so fields are reached through the class name,
 * as in Constantss.LOGIN.
 */
public class Constantss {

    /**
     * Ends in a slash, so a name such as LOGIN joined by plain concatenation becomes a new last
     * path segment with no extra separator.
     */
    public static final String Base_Url="api.example:81/api/mobile/";


    /**
     * Private, so only code inside this class can read it; other classes see only the public
     * fields.
     */
    private static final String Add_Subject = "add_subject";
    public static final String GET_SUBJECT="get_subject";
    public static final String ID="id";
    public static final String URL="url";
    public static final String Course_List_API="course_list_api";
    public static final String Student_LIST_API="students_list";
    public static final String ADD_STUDENTS="add_students_to_course";
    /**
     * Its value, groupID, does not follow the field name, so the text any caller compares or sends
     * is groupID.
     */
    public static final String VIEW_BATCH_DETAIL_API="groupID";
    public static final String GET_QUESTIONS="get_questions";
    public static final String VIEW_QUESTION_BANK="view_question_bank";
    /**
     * Unlike Base_Url it includes the http scheme, and it also ends in a slash, so the same
     * concatenation rule holds.
     */
    public static final String MEDIA_BASE_URL="http://media.example/";
    public static final String Assign_Tutor_List="assign_tutor";
    public static final String ADD_QNA="add_qna";
    public static final String SearchedCourse="search_course";
    private static final String SearchBatch="search_batch";
    public static final String UPDATE_STUDENT="update_student";
    public static final String GET_ATTENDANCE_LIST="attendance_list";

    public static final String LITE_APP_CONFIG="lite_app_config";

    /**
     * These codes are plain case-sensitive text: String.equals treats mcq and MCQ as different.
     * MCQ is also a prefix of MCQMA, so a startsWith test on MCQ would accept both codes, while
     * equals keeps them apart.
     */
    public static final String ESS="ESS";
    public static final String INTT="INTT";//integer
    public static final String FIB="FIB"; //fill in the blanks
    public static final String TF="TF"; //true or false
    public static final String MCQ="MCQ";
    public static final String MCQMA="MCQMA";//multiple choice multiple answers



    public static final String DELETE_QUESTION="delete_question";
    public static final String GET_SUBMISSION="getsubmission";
    public static final String GET_TEACHER_SUBMISSION="getteachersubmission";
    public static final String POST_ATTENDANCE="post_attendance";
    public static final String GET_ACTIVE_BATCH_LIST="active_batch_list";
    public static final String SAVE_ASSIGN_ACTIVE_BATCH="save_assign_batch";
    public static final String SAVE_INSTITUTE_BATCH_TUTOR="save_institute_teacher";
    public static final String SEND_OTP="sendOtp";
    public static final String GET_POSTS="get_posts";
    public static final String ADD_POST="add_post";
    public static final String MESSAGE="message";
    public static final String NAME="name";
    /**
     * The value is statuscode, with no underscore, so it differs from the field name's spacing,
     * and code must match the value as written.
     */
    public static final String STATUS_CODE="statuscode";
//    Chat App
    public static final String GET_CHAT_LIST = "get_chat_list";
    public static final String SEND_MESSAGE = "send_message";
    public static final String TYPE = "type";
    public static final String CONTENT_TRACKING = "content_tracking";

    public static final String READ_CHAT_STATUS = "read_chat_status";
    //Batch
    public static final String GET_TUTOR_DETAIL = "get_tutor_details";

    public static final String GET_BATCH_LIST = "get_batch_list";
    /**
     * The value batch_list is the tail of get_batch_list above, so an endsWith or contains test
     * for it matches both constants; use equals to tell them apart.
     */
    public static final String BATCH_LIST = "batch_list";



    public static final String LOGIN="login";

    public static final String KEYWORD="keyword";
    public static final String GET_TUTORS_LISTING="get_tutors_listing";

    public static final String VERIFY_COUPON_CODE="verify_coupon_code";

    /**
     * This is the only underscore-joined value written in uppercase. An equals check against
     * add_evaluation fails, while equalsIgnoreCase would match.
     */
    public static final String ADD_EVALUATION="ADD_EVALUATION";



    public static final String LOGIN_SIGNUP = "login_signup";

    public static final String ADD_ENQUIRY = "add_enquiry";



//    content search

    public static final String SEARCH = "search";
    public static final String LOGOUT = "logout";
    public static final String GET_TEST_DETAIL = "get_test_detail";
    /**
     * test_detail appears inside both get_test_detail and teacher_test_detail, so only an exact
     * comparison separates the three.
     */
    public static final String TEST_DETAIL = "test_detail";
    public static final String BUY_COURSE = "buy_course";

    public static final String BUY_SOLUTION = "buy_solution";

    public static final String GET_TOTAL_STORAGE = "get_total_storage";
    public static final String UPDATE_UPLOAD_SIZE = "update_upload_size";
    public static final String UPDATE_FIREBASE_TOKEN = "update_firebase_token";
    
    public static final String DELETE_POST = "delete_post";
    /**
     * Shares its value with DELETE_POST on the line above. Two equal compile-time constants cannot
     * both label cases in one switch, and a text comparison cannot tell which of the two was
     * meant.
     */
    public static final String DELETE_COMMENT = "delete_post";
    public static final String LIKE_POST = "like_post";
    public static final String ADD_COMMENT = "add_comment";

public static final String SAVE_TESTS_LOG = "save_tests_log";
    public static final String ALL_MESSAGE_LIST = "all_message_list";
    public static final String GET_SIDE_MENU = "get_side_menu";
    public static final String CANCEL_SESSION = "cancel_session";

    public static final String CREATE_ASSIGNMENT = "create_assignment";
    public static final String SUBMIT_ASSIGNMENT = "submit_assignment";
    public static final String PAY_SESSION_PAYMENT = "pay_session_payment";
    public static final String GET_ADD_PAYMENT_URL = "get_add_payment_url";
    public static final String CREATE_UPDATE_TUTOR = "create_update_tutor";
    public static final String CREATE_SESSION = "create_session";
    public static final String CREATE_COURSE = "create_course";
    /**
     * Field names and values drift apart in places: this value has no get_ prefix. The value, not
     * the name, is the text code works with.
     */
    public static final String GET_ASSIGNMENT_DETAILS = "assignment_details";
    public static final String DELETE_ASSIGNMENT = "delete_assignment";
    public static final String GET_NEXT_COUPON_DATA = "get_next_coupon_data";

    public static final String GET_QUIZ_ATTEMPT_ID = "get_uiz_attempt_id";
    public static final String ENQUIRY_LIST = "enquiry_list";
    public static final String REMOVE_ENQUIRY = "remove_enquiry";
    public static final String ENQUIRY_COURSE_LIST = "enquiry_course_list";
    public static final String GET_ENQUIRY_COURSE_STUDENT = "course_student";
    public static final String ADD_STUDENT_ENQUIRY_COURSE = "add_student_enquiry_course";
    public static final String ADD_STUDENTS_TO_BATCh = "add_students_to_batch";
    public static final String REMOVE_STUDENTS_TO_BATCH = "remove_students_to_batch";
    public static final String BATCH_DETAIL = "batch_detail";
    public static final String DELETE_STUDENT = "delete_student";
    public static final String GET_MARKETPLACE_LIST = "get_market_price_list";
    public static final String GET_RESOURCES_DATA = "getresources";
    public static final String RESOURCE_LIST_STUDY_NOTES = "resource_list_study_notes";
    public static final String TEST_LIST_TEACHER = "test_list_teacher";
    public static final String GET_NOTIFICATIONS = "get_notifications";

    public static final String GET_CLASS = "get_class";
    public static final String ADD_QUESTIONS = "add_questions";



    /**
     * Like GET_ASSIGNMENT_DETAILS, the value drops the get_ prefix that the field name carries.
     */
    public static final String GET_COURSE_CONTENT = "course_content";
    public static final String COURSE_BY_INSTALLMENT = "course_by_installment";
    public static final String STUDENT_INSTALLMENT_BY_COURSE = "student_installment_by_course";
    public static final String STUDENT_SESSION_TRANSECTIONS = "student_session_transections";
    public static final String ADD_TO_FREE = "add_to_free";
    public static final String ADD_OUTSTANDING_AMOUNT = "add_outstanding_amount";
    public static final String OFFLINE_PAYMENT = "offline_payment";
    public static final String INSTITUTE_TUTOR_STUDENTS = "institute_tutor_students";
    public static final String SEARCH_STUDENT = "search_student";
    public static final String ADD_ASSIGNMENT_FROM_LIBRARY = "add_assignment_from_library";
    public static final String CHANGE_PASSWORD = "change_password";
    public static final String GET_NOTIFICATION_COURSE = "get_notification_course";
    public static final String GET_NOTIFICATION_BATCHES_BY_COURSE = "get_notification_batches_by_course";
    public static final String CREATE_NOTIFICATION = "create_notification";
    public static final String DELETE_NOTIFICATION = "delete_notification";
    public static final String GET_ALL_INSTALLMENTS = "get_installments";
    public static final String UPDATE_STUDENT_INSTALLMENTS = "update_student_installments";
    public static final String ADD_MAKEUP = "add_makeup";
    public static final String GET_ATTACHEMENTS_LINKS = "get_attachments_link";
    public static final String VIEW_TUTOR_PAYROLL = "view_tutor_payroll";
    public static final String MARK_TUTOR_AS_ABSENT = "mark_tutor_as_absent";
    public static final String SAVE_SESSION = "save_session";
    public static final String GET_DEFAULT_OTP = "get_default_otp";
    public static final String UPDATE_USER_NAME = "update_user_name";
    public static final String GET_PARENT_DETAILS = "get_parent_details";
    public static final String CIA_LOGIN_SIGNUP = "cia_login_signup";
    public static final String GET_INSTITUTE_STUDENTS_LIST = "get_institute_students_list";
    public static final String MARK_STUDENT_ABSENT_BILLABLE = "mark_student_absent_billable";
    public static final String GET_GROUP_LIST = "get_group_list";
    public static final String CREATE_BATCH_DATA = "create_batch_data";
    public static final String STUDENT_TUTOR_LIST = "student_tutor_list";

    public static final String GET_STATES_LIST = "get_states_list";
    public static final String CREATE_STUDENT = "create_student";
    public static final String GET_SESSION_STUDENTS_LIST = "get_session_students_list";
    public static final String SAVE_OFFLINE_EARNING = "save_offline_earning";
    public static final String GET_PARENTS_LIST = "get_parents_list";
    public static final String RESOURCE_LIBRARY_ACTION = "resource_library_action";
    public static final String VIDEO_TIME_ADD = "video_time_add";
    public static final String VIDEO_COUNT_ADD = "video_count_add";
    public static final String GET_VIDEO_TIME = "video_time_get";
    public static final String CONTACT_US = "contact_us";
    public static final String GET_MARKETPLACE_SUBJECTS = "get_marketplace_subject";

    public static final String ADD_SESSION_TOPIC = "add_sessoin_topic";
    public static final String GET_CALENDER_DATA = "get_calender_data";
    public static final String GET_UPCOMING_SESSION = "upcoming_sessions";
    //dashboard
    public static final String GET_DASHBOARD_DATA = "dashboard/get-dashboard/";
    public static final String GET_DASHBOARD_SESSION = "get_dashboard_sessions";
    public static final String GET_DASHBOARD_STUDY_NOTES = "get_dashboard_study_notes";
    public static final String GET_DASHBOARD_PDF = "get_dadhboard_pdf";
    public static final String GET_DASHBOARD_VIDEOS = "get_dashboard_videos";
    public static final String GET_DASHBOARD_TEST = "get_dashboard_test";
    public static final String GET_DASHBOARD_COURSE = "get_dashboard_course";
    public static final String GET_DASHBOARD_BANNERS= "get_dashboard_banners";
    public static final String DELETE_TEACHER_QUIZ = "delete_teacher_quiz";


    public static final String MARKET_PLACE_ADD_TO_SHOP = "marketplace_add_to_shop";
    /**
     * Mixes a hyphen with underscores, so it has to be copied exactly rather than rebuilt from the
     * field name.
     */
    public static final String UPDATE_MARKET_PLACE_SHOP = "update-market_place_shop";
    public static final String GET_SET_UP_SHOP_CONTENT = "get_setup_shop_content";
    public static final String TUTOR_SHOP = "tutor_shop";
    public static final String PROMOTE_SHOP = "promote_shop";
    public static final String CREATE_SHOP_CONTENT = "create_shop_content";
    public static final String STUDENT_SHOP = "student_shop";
    public static final String CREATE_SHOP = "create_shop";
    public static final String GET_DASHBOARD_SHOP = "get_dashboard_shop";
    public static final String CREATE_BATCH = "create_batch";

    public static final String CREATE_TEST = "create_test";
    public static final String GET_TESTS = "get_tests";
    public static final String LINK_RESOURCE_FOLDER = "link_resource_folder";

    public static final String UNLINK_RESOURCE_FOLDER = "unlink_resource_folder";
    public static final String TEACHER_TEST_DETAIL = "teacher_test_detail";
    public static final String VIEW_EVALUATIONS = "view_evalustions";
    public static final String PUBLISH_ALL_EVALUATION = "publish_all_evaluation";
    public static final String CLASSES_BY_SUBJECT = "classes_by_subject";
    public static final String GET_ASSAIGNMENT = "getassaignment";
    public static final String ADD_QUESTION_COMMENT = "add_question_comment";
    /**
     * Holds the same text as CREATE_QUESTION_BANK further down. The switch and comparison rule
     * noted for DELETE_COMMENT applies to this pair as well.
     */
    public static final String UPDATE_QUESTION_BANK = "create_questionbank";
    public static final String DELETE_SUBMISSION = "delete_submission";
    public static final String SELECT_QUESTION_BANK = "select_question_bank";
    public static final String SELECT_ASSIGNMENT_FROM_LIBRARY = "select_assignment_from_library";
    public static final String SESSION_PAYMENT_DETAIL = "session_payment_detail";
    public static final String MARK_AS_EVALUATION = "mark_as_evaluation";
    public static final String CREATE_QUESTION_BANK = "create_questionbank";
    public static final String DELETE_QUESTION_BANK = "delete_question_bank";
    public static final String GET_QUESTION_BANK_LIST = "get_question_bank_list";
    public static final String UPDATE_AWARDED_MARKS = "update_awarded_marks";

    public static final String SUBMIT_QUIZ = "submit_quiz";


    public static final String SAVE_ADAPTIVE_QUESTIONS = "save_adaptive_questions";
    public static final String GET_ADAPTIVE_QUIZ_QUESTIONS = "get_adaptive_quiz_questions";
    public static final String SUBMIT_ADAPTIVE_QUIZ = "submit_adaptive_quiz";
    public static final String UPGRADE_PLAN_REQUEST = "upgrade_plan_request";
    public static final String SPECIAL_FEE_LIST = "special_fee_list";
    public static final String GET_PUBLISH_ALL_EVALUATION = "get_publish_all_evaluation";
    public static final String GET_LEFT_PANEL_INSTITUTE_STUDENTS = "get_left_panel_institue_students";
    public static final String GET_MARK_AS_EVALUATED = "get_mark_as_evaulated";
    /**
     * The value leads with teacher_ and has no get_ prefix, which sets it apart from
     * GET_TEACHER_SUBMISSION's value, getteachersubmission.
     */
    public static final String GET_TEACHER_SUBMISSION_LIST = "teacher_submission_list";
    //Notifications
public static final String INSTITUTE_NOTIFICATION_LIST = "instititute_notification_list";
    public static final String CREATE_PASSWORD = "create_password";
    public static final String DEACTIVATE_BATCH = "deactivate_batch";
    public static final String POST_BATCH_ATTENDANCE = "post_batch_attendance";
    public static final String SEND_SESSION_NOTIFICATION = "send_session_notification";
    public static final String GET_TIMEZONE = "get_timezone";



   //liveclass
    public static final String GET_SESSION_URL = "get_session_url";



}
