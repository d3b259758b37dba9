package apis
