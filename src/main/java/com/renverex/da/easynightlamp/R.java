package com.renverex.da.easynightlamp;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int appname_01=0x7f020000;
        public static final int appname_02=0x7f020001;
        public static final int apptitle=0x7f020002;
        public static final int background_01=0x7f020003;
        public static final int background_02=0x7f020004;
        public static final int background_03=0x7f020005;
        public static final int background_04=0x7f020006;
        public static final int button=0x7f020007;
        public static final int button_p=0x7f020008;
        public static final int count_down=0x7f020009;
        public static final int fluorscent=0x7f02000a;
        public static final int ic_action_search=0x7f02000b;
        public static final int ic_launcher=0x7f02000c;
        public static final int icon=0x7f02000d;
        public static final int info_icon=0x7f02000e;
        public static final int info_icon_p=0x7f02000f;
        public static final int intro_01=0x7f020010;
        public static final int intro_02=0x7f020011;
        public static final int intro_03=0x7f020012;
        public static final int intro_04=0x7f020013;
        public static final int intro_05=0x7f020014;
        public static final int intro_06=0x7f020015;
        public static final int intro_07=0x7f020016;
        public static final int intro_08=0x7f020017;
        public static final int intro_09=0x7f020018;
        public static final int intro_10=0x7f020019;
        public static final int intro_11=0x7f02001a;
        public static final int intro_12=0x7f02001b;
        public static final int intro_13=0x7f02001c;
        public static final int intro_14=0x7f02001d;
        public static final int intro_15=0x7f02001e;
        public static final int intro_16=0x7f02001f;
        public static final int intro_17=0x7f020020;
        public static final int intro_18=0x7f020021;
        public static final int intro_19=0x7f020022;
        public static final int intro_20=0x7f020023;
        public static final int intro_21=0x7f020024;
        public static final int intro_22=0x7f020025;
        public static final int lampbar=0x7f020026;
        public static final int led_button_01=0x7f020027;
        public static final int led_button_02=0x7f020028;
        public static final int ledbutton=0x7f020029;
        public static final int ledbutton_p=0x7f02002a;
        public static final int ledlamp=0x7f02002b;
        public static final int main_item01=0x7f02002c;
        public static final int main_item02=0x7f02002d;
        public static final int main_item03=0x7f02002e;
        public static final int main_item04=0x7f02002f;
        public static final int main_item05=0x7f020030;
        public static final int main_item06=0x7f020031;
        public static final int main_item07=0x7f020032;
        public static final int main_item08=0x7f020033;
        public static final int menu_button_01=0x7f020034;
        public static final int menu_button_01_p=0x7f020035;
        public static final int menu_button_02=0x7f020036;
        public static final int menu_button_02_p=0x7f020037;
        public static final int menu_button_03=0x7f020038;
        public static final int menu_button_03_p=0x7f020039;
        public static final int menu_button_04=0x7f02003a;
        public static final int menu_button_04_p=0x7f02003b;
        public static final int menu_button_05=0x7f02003c;
        public static final int menu_button_05_p=0x7f02003d;
        public static final int menu_button_06=0x7f02003e;
        public static final int menu_button_06_p=0x7f02003f;
        public static final int menu_button_07=0x7f020040;
        public static final int menu_button_07_p=0x7f020041;
        public static final int menu_button_08=0x7f020042;
        public static final int menu_button_08_p=0x7f020043;
        public static final int more=0x7f020044;
        public static final int more_button=0x7f020045;
        public static final int more_button_p=0x7f020046;
        public static final int more_item=0x7f020047;
        public static final int morebutton=0x7f020048;
        public static final int morebutton_item=0x7f020049;
        public static final int morebutton_p=0x7f02004a;
        public static final int off_minibutton=0x7f02004b;
        public static final int off_text=0x7f02004c;
        public static final int on_minibutton=0x7f02004d;
        public static final int on_text=0x7f02004e;
        public static final int police_count=0x7f02004f;
        public static final int policescreen_01=0x7f020050;
        public static final int policescreen_02=0x7f020051;
        public static final int rainbowscreen=0x7f020052;
        public static final int screenlamp=0x7f020053;
        public static final int stick_count=0x7f020054;
        public static final int stickscreen_01=0x7f020055;
        public static final int stickscreen_02=0x7f020056;
        public static final int train_count=0x7f020057;
        public static final int trainscreen_01=0x7f020058;
        public static final int trainscreen_02=0x7f020059;
    }
    public static final class id {
        public static final int ad_linear=0x7f070000;
        public static final int admobView=0x7f070002;
        public static final int adview=0x7f070001;
        public static final int buttonFlashOFFText=0x7f070008;
        public static final int buttonFlashOff=0x7f070005;
        public static final int buttonFlashOn=0x7f070006;
        public static final int buttonFlashOnText=0x7f070007;
        public static final int buttonFlashlight=0x7f070004;
        public static final int buttonFlashlight2=0x7f070009;
        public static final int main_img01=0x7f070012;
        public static final int main_img02=0x7f070013;
        public static final int main_img03=0x7f070014;
        public static final int main_img04=0x7f070015;
        public static final int main_img05=0x7f070016;
        public static final int main_img06=0x7f070019;
        public static final int main_img07=0x7f070017;
        public static final int main_img08=0x7f070018;
        public static final int main_img11=0x7f07000c;
        public static final int main_img12=0x7f07000d;
        public static final int main_img13=0x7f07000e;
        public static final int main_img14=0x7f070011;
        public static final int main_img15=0x7f07000f;
        public static final int main_img16=0x7f070010;
        public static final int main_iv_animation=0x7f07000a;
        public static final int main_linear01=0x7f070003;
        public static final int main_morebutton=0x7f07000b;
        public static final int more_linear01=0x7f07001a;
        public static final int morebutton_01=0x7f07001b;
        public static final int police_animation=0x7f07001c;
        public static final int rainbow_linear01=0x7f07001d;
        public static final int stick_animation=0x7f07001e;
        public static final int textview1=0x7f070021;
        public static final int train_animation=0x7f07001f;
        public static final int user_morebutton=0x7f070020;
        public static final int white_linear01=0x7f070022;
        public static final int widget_lamp=0x7f070023;
    }
    public static final class layout {
        public static final int adxml=0x7f030000;
        public static final int fluorescent=0x7f030001;
        public static final int intro=0x7f030002;
        public static final int led_01=0x7f030003;
        public static final int led_02=0x7f030004;
        public static final int logo_main=0x7f030005;
        public static final int main=0x7f030006;
        public static final int main_led=0x7f030007;
        public static final int more=0x7f030008;
        public static final int police=0x7f030009;
        public static final int rainbow=0x7f03000a;
        public static final int stick=0x7f03000b;
        public static final int train=0x7f03000c;
        public static final int user_manual=0x7f03000d;
        public static final int white=0x7f03000e;
        public static final int widget_layout=0x7f03000f;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int hello_world=0x7f050001;
        public static final int menu_settings=0x7f050002;
        public static final int title_activity_main=0x7f050003;
        public static final int user_manual_title=0x7f050004;
    }
    public static final class style {
        public static final int AppTheme=0x7f060000;
    }
    public static final class xml {
        public static final int widget_configuration=0x7f040000;
    }
}
