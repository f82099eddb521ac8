/*
 * Stand-in for the maker's com.vue.sysinfo.SystemInformation library, which can't be had. It holds
 * only the member that this project calls, answered from the JVM's os.arch property.
 */
package com.vue.sysinfo;

/**
 * Facts about the machine the JVM runs on.
 */
public final class SystemInformation
{
  private SystemInformation()
  {
  }

  /**
   * @return whether the JVM reports a 64-bit architecture in its os.arch property
   */
  public static boolean is64BitArchitecture()
  {
    return System.getProperty("os.arch", "").contains("64");
  }
}
