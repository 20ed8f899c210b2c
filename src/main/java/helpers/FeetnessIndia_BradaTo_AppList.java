/*
 * Holds one promoted app: its code, title, store package name, image path and button color. All
 * values are set once in the constructor and read through getters.
 */
package helpers;

public class FeetnessIndia_BradaTo_AppList
{
	String Title, PackageName, ImgPath, ButtonColor;
	int Code;

	public FeetnessIndia_BradaTo_AppList(int code, String title, String packagename, String imgPath, String buttonColor)
	{
		Code = code;
		Title = title;
		PackageName = packagename;
		ImgPath = imgPath;
		ButtonColor = buttonColor;
	}

	public int getCode()
	{
		return Code;
	}

	public String getTitle()
	{
		return Title;
	}

	public String getPackageName()
	{
		return PackageName;
	}

	public String getImgPath()
	{
		return ImgPath;
	}

	public String getButtonColor()
	{
		return ButtonColor;
	}
}
