/*
 * Stand-in for the native library of the MSA OAID SDK (libmsaoaidsec.so), which the app loads with
 * System.loadLibrary("msaoaidsec") once the SDKs start (ui/common/helper/SdkHelper.initSdk). The
 * SDK's Java classes are stand-ins too (stubs/com/bun/miitmdid) and call no native method, so the
 * library only has to load. maven/app/pom.xml builds it with gcc for the machine at hand.
 */
